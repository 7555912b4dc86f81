/*
 * Stores and reads string, boolean and int values in a private SharedPreferences file chosen by
 * name on each call, and can clear a whole file. Every method goes through sp(), so a value is
 * only read back when the same file name and key are used to save and read it.
 */
package com.guotiny.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写（按文件名和 key）
 */
public final class SPUtils {

    private SPUtils() {
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app, and the platform caches the instance
     * per name, so repeated calls reuse it.
     */
    private static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * 没有保存过时返回 ""
     */
    public static String readString(Context context, String file, String key) {
        return sp(context, file).getString(key, "");
    }

    public static void saveString(Context context, String file, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        sp(context, file).edit().putString(key, value).apply();
    }

    /**
     * 没有保存过时返回 false
     */
    public static boolean readBoolean(Context context, String file, String key) {
        return readBoolean(context, file, key, false);
    }

    public static boolean readBoolean(Context context, String file, String key, boolean defValue) {
        return sp(context, file).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String file, String key, boolean value) {
        sp(context, file).edit().putBoolean(key, value).apply();
    }

    /**
     * 没有保存过时返回 0
     */
    public static int readInt(Context context, String file, String key) {
        return readInt(context, file, key, 0);
    }

    public static int readInt(Context context, String file, String key, int defValue) {
        // Reading a key that was saved with another type throws ClassCastException.
        return sp(context, file).getInt(key, defValue);
    }

    public static void saveInt(Context context, String file, String key, int value) {
        sp(context, file).edit().putInt(key, value).apply();
    }

    /**
     * 清空文件中的所有数据
     */
    public static void clearAll(Context context, String file) {
        sp(context, file).edit().clear().apply();
    }
}
