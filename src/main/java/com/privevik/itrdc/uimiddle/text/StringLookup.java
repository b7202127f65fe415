/*
 * Maps codes to strings through a static HashMap that is filled on first use.
 */
package com.privevik.itrdc.uimiddle.text;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 按编码查找映射值，编码为空时取默认项
 */

public class StringLookup {

    private static Map<String, String> map;

    /**
     * The map is built once, on the first lookup, and kept for the life of the process. A null or
     * empty code is looked up under the same key as the first default entry, and an unknown code
     * returns null.
     */
    public static String lookup(String localCode) {
        if (map == null) {
            loadDefaults();
        }
        if (TextUtils.isEmpty(localCode)) {
            return map.get("");
        }
        return map.get(localCode);
    }

    private static void loadDefaults() {
        // A put with a key equal to an earlier one replaces that value, so the map holds one entry
        // per distinct key.
        map = new HashMap<>();
        map.put("", "");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
        map.put("","");
    }
}
