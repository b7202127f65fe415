/*
 * Parses the JSON array string that page script sends with a native call into a positional list
 * and a key-to-string map. Each element is an object whose "param" value is collected, but only
 * the element at index 0 is expanded into the map, whether it is a JSON string or a nested object.
 * Malformed input is printed and leaves both collections empty, so getParam then returns null.
 */
package com.privevik.itrdc.clouddesk.web;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsCallParams {
    ArrayList<Object> params = new ArrayList<>();
    HashMap<String, String> paramMap = new HashMap<>();
    JSONArray jsonArray;


    private int errorCode = 10001;

    public JsCallParams(String json) {
        try {
            jsonArray = new JSONArray(json);
            parseParams();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseParams() {
        // Example: a first element {"param": "{\"tryoutType\":\"2\"}"} has its string reparsed,
        // giving paramMap tryoutType=2.
        for (int i = 0; i < jsonArray.length(); ++i) {
            JSONObject o = jsonArray.optJSONObject(i);
            if (o == null) {
                continue;
            }

            Object obj = o.opt("param");
            if (obj == null) {
                continue;
            }

            params.add(obj);

            // The test is on the array index, so if element 0 is not an object or has no param, no
            // map is built, even from later elements.
            if (i == 0) {
                // 只解析第一个参数
                if (obj instanceof String) {
                    try {
                        String json = (String) obj;
                        if (TextUtils.isEmpty(json)) {
                            continue;
                        }

                        JSONObject jsonObject = new JSONObject(json);
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // optString stores non-string values as text, so a number 2 becomes
                            // "2".
                            paramMap.put(key, jsonObject.optString(key));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (obj instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) obj;
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        paramMap.put(key, jsonObject.optString(key));
                    }
                }
            }
        }
    }

    public synchronized String getParam(String key) {
        return paramMap.get(key);
    }

}
