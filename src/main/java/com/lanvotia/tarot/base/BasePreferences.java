/*
 * Static wrapper over one app-private SharedPreferences file. init(context) must run before any
 * put or get call; until then providePreferences() returns null and every helper fails.
 */
package com.lanvotia.tarot.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvotia.tarot.manager.Constance;

public class BasePreferences {
    private static SharedPreferences sPreferences;

    public static SharedPreferences providePreferences() {
        return sPreferences;
    }

    public static void init(Context context) {
        sPreferences = context.getSharedPreferences(Constance.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = providePreferences().edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }

    public static String getString(String key) {
        // A missing key reads back as null.
        return providePreferences().getString(key, null);
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = providePreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong(String key) {
        // A missing key and a stored 0 both read back as 0, so the two cannot be told apart.
        return providePreferences().getLong(key, 0L);
    }
}
