/*
 * Stores and reads strings, ints, floats and booleans in one private preferences file, through a
 * lazily created singleton. The preferences and a single editor are opened from the first context
 * given to getInstance. Every save or remove stages the change on that shared editor and commits
 * it at once. Each load returns the caller's default when the key is absent.
 */
package com.torvilia.baazar2.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static SharedPreferencesUtil sharedPreferencesUtil;
    private static Context context;
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    private SharedPreferencesUtil(Context context) {
        sharedPreferences = context.getSharedPreferences("NODINO", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public static SharedPreferencesUtil getInstance(Context context) {
        // Overwritten on every call, but the preferences stay bound to the first context and are
        // not reopened.
        SharedPreferencesUtil.context = context;
        if (sharedPreferencesUtil == null) {
            sharedPreferencesUtil = new SharedPreferencesUtil(context);
        }

        return sharedPreferencesUtil;
    }

    //Save
    public void saveString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously, so the value is on disk before the method returns.
        editor.commit();
    }

    public void saveInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void saveFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    public void saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }
    //End Save

    //Load
    public String loadString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public int loadInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public float loadFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public boolean loadBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }
    //End Load

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }
}
