package com.model.network.utils;

import android.content.Context;

/**
 * Values kept in the app's preferences, as text.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "config";

    public static void saveData(Context context, String key, Object value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, String.valueOf(value)).apply();
    }

    /**
     * The stored value, or defaultValue when there is none.
     */
    public static Object getData(Context context, String key, Object defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }
}
