package com.zs.xyxf_teacher.utils;

import android.content.Context;

/**
 * Keeps String values in the app's shared preferences.
 */
public class SPUtils {
    private static final String FILE_NAME = "xyxf_teacher";

    public static void setParam(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The kept value, or defaultValue when none is kept.
     */
    public static String getParam(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
