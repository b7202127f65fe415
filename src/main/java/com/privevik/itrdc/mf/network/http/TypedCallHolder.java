/*
 * Stores the TypeToken that subclasses such as ResponseConverter parse against; it may be null.
 */
package com.privevik.itrdc.mf.network.http;

public class TypedCallHolder<T> {
    protected com.google.gson.reflect.TypeToken<T> typeToken;
    public TypedCallHolder(com.google.gson.reflect.TypeToken<T> typeToken) {
        this.typeToken = typeToken;
    }
}
