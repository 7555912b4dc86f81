/*
 * Writes debug-level log lines, using a fixed tag when none is given.
 */
package com.guotiny.library.log;

import android.util.Log;

/**
 * 调试日志
 */
public final class TXLog {

    private static final String TAG = "TXLog";

    private TXLog() {
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    /**
     * msg 可以为 null
     */
    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.d(tag, String.valueOf(msg));
    }
}
