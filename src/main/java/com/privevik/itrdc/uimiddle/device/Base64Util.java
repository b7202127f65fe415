/*
 * Wraps android.util.Base64 with DEFAULT flags, so encoded text carries padding and line breaks,
 * and decode accepts that form.
 */
package com.privevik.itrdc.uimiddle.device;

import android.util.Base64;

/**
 * Base64编码解码
 */
public class Base64Util {
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static byte[] decode(String base64String) {
        return Base64.decode(base64String, Base64.DEFAULT);
    }
}
