/*
 * Wraps one private SharedPreferences file, named by busId, with typed getters and setters. Each
 * of them rejects a null or empty key before touching storage. Writes use apply(), which updates
 * the in-memory values at once and saves to disk in the background, so a read right after a write
 * sees the new value. With a null context, the preferences field stays null.
 */
package com.privevik.itrdc.mf.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private SharedPreferences preferences;

    public PreferenceHelper(Context context, String busId) {
        if (context == null) return;
        preferences = context.getSharedPreferences(busId, Context.MODE_PRIVATE);
    }

    /**
     * Removes every key stored in this file.
     */
    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 存储key,value
     *
     * @param key
     * @param value
     */
    @SuppressLint("CommitPrefEdits")
    public void putLong(String key, long value) {
        if (key == null || "".equals(key)) return;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Returns "" both for a rejected key and for a key with no stored value.
     */
    public String getStringOrEmpty(String key) {
        if (key == null || "".equals(key)) return "";
        return preferences.getString(key, "");
    }
    /**
     * 递增持久化值
     *
     * @param key
     */
    @SuppressLint("CommitPrefEdits")
    public int incrementInt(String key) {
        // Reads the value, adds one and stores it. An absent key reads as 0 and becomes 1, which
        // is also returned. A rejected key returns 0 and stores nothing.
        if (key == null || "".equals(key)) return 0;
        int value = preferences.getInt(key, 0);
        value++;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
        return value;
    }

    public long getLong(String key, long defaultValue) {
        // A rejected key returns 0, not defaultValue.
        if (key == null || "".equals(key)) return 0;
        return preferences.getLong(key, defaultValue);
    }

    public long getLongOrNegative(String key) {
        if (key == null || "".equals(key)) return 0;
        // -1 marks an absent key, while a rejected key returns 0.
        return preferences.getLong(key, -1);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        if (key == null || "".equals(key)) return defaultValue;
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        if (key == null || "".equals(key)) return;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public String getString(String key, String defaultValue) {
        if (key == null || "".equals(key)) return "";
        return preferences.getString(key, defaultValue);
    }

    public int getIntOrNegative(String key) {
        // Returns -1 both for an absent key and for a rejected key.
        if (key == null || "".equals(key)) return -1;
        return preferences.getInt(key, -1);
    }

    public void putString(String key, String value) {
        if (key == null || "".equals(key)) return;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }


}
