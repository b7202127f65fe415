/*
 * Dagger Factory that returns the StringHolder's value as it stands at each get(), so changing the
 * holder changes later results. A null value throws NullPointerException.
 */
package com.privevik.itrdc.mf.framework.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供StringHolder中字符串的Factory类
 */
public final class StringFactory implements Factory<String> {
    private final StringHolder holder;

    public StringFactory(StringHolder holder) {
        this.holder = holder;
    }

    public static Factory<String> create(StringHolder holder) {
        return new StringFactory(holder);
    }

    @Override
    public String get() {
        String value = this.holder.getValue();
        return Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
