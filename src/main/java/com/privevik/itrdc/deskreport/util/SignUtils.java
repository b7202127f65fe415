package com.privevik.itrdc.deskreport.util;

import com.privevik.itrdc.mf.utils.HashUtils;

import java.nio.charset.StandardCharsets;

public class SignUtils {

    /**
     * Signature of the work-sheet app info: lowercase hex MD5 of the joined fields and key.
     */
    public static String sign(String text) {
        return HashUtils.hash(text.getBytes(StandardCharsets.UTF_8));
    }
}
