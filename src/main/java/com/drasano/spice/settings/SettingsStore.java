package com.drasano.spice.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The canvas settings, kept in the "spice_settings" preference file, and the name of the launch
 * extra that carries the connection values.
 */
public class SettingsStore {

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("spice_settings", Context.MODE_PRIVATE);
    }

    /**
     * Nothing to write: every boolean setting reads as false while it is missing.
     */
    public static void prepare(Context context) {
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /**
     * The Intent extra under which the ContentValues of the connection travel.
     */
    public static String getConnectionKey(Context context) {
        return context.getPackageName() + ".CONNECTION";
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
