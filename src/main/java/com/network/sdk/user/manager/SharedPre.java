package com.network.sdk.user.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide access to the SDK's SharedPreferences file. set(context) (re)binds it to the
 * context's application; the getters and setters use the file last bound.
 */
public class SharedPre {
    public static final String NAME = "sdk_user_prefs";

    private static SharedPre sharedPre;
    private SharedPreferences preferences;

    public static synchronized SharedPre getInstance() {
        if (sharedPre == null) {
            sharedPre = new SharedPre();
        }
        return sharedPre;
    }

    public SharedPre set(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return this;
    }

    /**
     * Null when the key was never set (or was set to null).
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * A null value removes the key.
     */
    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
