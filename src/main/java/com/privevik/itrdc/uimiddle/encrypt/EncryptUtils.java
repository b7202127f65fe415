package com.privevik.itrdc.uimiddle.encrypt;

import com.privevik.itrdc.uimiddle.text.StringLookup;

public class EncryptUtils {

    /**
     * The value kept for a code in the StringLookup table; an empty code gives the default entry.
     */
    public static String getBaseValue(String code) {
        return StringLookup.lookup(code);
    }
}
