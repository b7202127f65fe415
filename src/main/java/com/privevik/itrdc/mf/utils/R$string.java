/*
 * Holds one int constant, app_name, in a class that cannot be instantiated.
 */
package com.privevik.itrdc.mf.utils;

/**
 * string类
 */
public final class R$string {
    private R$string() {
    }

    public static final int app_name = 2131755118;
}
