package com.privevik.itrdc.mf.network.http;

public class TypedCallHolder<T> {
    /**
     * Type used by ResponseConverter for parsing; a null token makes every conversion fail.
     */
    protected b.d.a.c.a_2<T> typeToken;
    public TypedCallHolder(b.d.a.c.a_2<T> typeToken) {
        this.typeToken = typeToken;
    }
}
