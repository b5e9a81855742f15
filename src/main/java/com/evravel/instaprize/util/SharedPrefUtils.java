/*
 * Static getters and putters over the private SharedPreferences file named after the package. Each
 * call fetches the file from the Context again, and each put ends in apply. apply changes the
 * in-memory values at once and writes to disk later, so a read right after a put already sees the
 * new value.
 */
package com.evravel.instaprize.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all in one preferences file. Without a default, a missing string reads as
 * null, a missing boolean as false and a missing int as 0.
 */
public class SharedPrefUtils {

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Booleans have no form without a default, so callers always choose the fallback.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
