/*
 * Dagger Factory that resolves a ModuleIncubator by reading the current name from nameProvider and
 * passing it to IncubatorProvider.getIncubator. Nothing is stored here, so each get() reflects the
 * name at call time.
 */
package com.privevik.itrdc.mf.framework.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 用于生成incubator的Factory类
 */
public final class IncubatorFactory implements Factory<ModuleIncubator> {

    private final IncubatorProvider provider;
    private final Provider<String> nameProvider;

    public IncubatorFactory(IncubatorProvider provider, Provider<String> nameProvider) {
        this.provider = provider;
        this.nameProvider = nameProvider;
    }

    public static Factory<ModuleIncubator> create(IncubatorProvider provider, Provider<String> nameProvider) {
        return new IncubatorFactory(provider, nameProvider);
    }

    @Override
    public ModuleIncubator get() {
        ModuleIncubator incubator = this.provider.getIncubator(this.nameProvider.get());
        // IncubatorProvider returns null for an unregistered or empty name, and that case surfaces
        // here as a NullPointerException rather than a null result.
        return Preconditions.checkNotNull(incubator, "Cannot return null from a non-@Nullable @Provides method");
    }
}
