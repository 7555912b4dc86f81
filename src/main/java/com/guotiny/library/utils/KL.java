/*
 * Logs at info, debug and error level, each time using the simple name of the given class as the
 * tag; String.valueOf writes a null message as "null".
 */
package com.guotiny.library.utils;

import android.util.Log;

/**
 * 以类名为 tag 的日志
 */
public final class KL {

    private KL() {
    }

    public static void i(Class<?> clazz, String msg) {
        Log.i(clazz.getSimpleName(), String.valueOf(msg));
    }

    public static void d(Class<?> clazz, String msg) {
        Log.d(clazz.getSimpleName(), String.valueOf(msg));
    }

    public static void e(Class<?> clazz, String msg) {
        Log.e(clazz.getSimpleName(), String.valueOf(msg));
    }
}
