/*
 * Holds one integer ID, boxing_file_provider, in a non-instantiable final class.
 */
package com.drasano.aSPICE;

public final class R$xml {

    public static final int boxing_file_provider = 2131951616;

    private R$xml() {
    }
}
