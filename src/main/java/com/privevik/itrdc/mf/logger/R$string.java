/*
 * Holds a single public int constant and blocks instantiation with a private constructor.
 */
package com.privevik.itrdc.mf.logger;

public final class R$string {
    public static final int app_name = 0x7f10006e;

    private R$string() {
    }
}
