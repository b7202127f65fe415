/*
 * Adapts IncubatorProvider.getController to the Dagger Factory interface, so a component can
 * obtain a ContextHolder through get(). Each get() asks the provider again; caching is left to the
 * caller.
 */
package com.privevik.itrdc.mf.framework.dagger;

import com.privevik.itrdc.mf.framework.messaging.ContextHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Controller Factory类
public final class ControllerFactory implements Factory<ContextHolder> {

    private final IncubatorProvider provider;

    public ControllerFactory(IncubatorProvider provider) {
        this.provider = provider;
    }

    public static Factory<ContextHolder> create(IncubatorProvider provider) {
        return new ControllerFactory(provider);
    }

    @Override
    public ContextHolder get() {
        ContextHolder controller = this.provider.getController();
        // A null controller becomes a NullPointerException with this message, so callers never
        // receive null.
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }
}
