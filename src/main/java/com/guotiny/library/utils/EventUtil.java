/*
 * Shows short toasts and detects rapid repeated calls through one static timestamp shared by all
 * callers.
 */
package com.guotiny.library.utils;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * 提示与点击工具
 */
public final class EventUtil {

    /** 两次点击的最短间隔（毫秒） */
    private static final long CLICK_INTERVAL = 500;

    private static long sLastClickTime;

    private EventUtil() {
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, @StringRes int id) {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
    }

    /**
     * 距上一次调用不到 500 毫秒时返回 true；第一次调用返回 false
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.uptimeMillis();
        long interval = time - sLastClickTime;
        // The timestamp is updated on every call, fast or not, so calls at 1000, 1300 and 1900 ms
        // return false, true and false. A zero interval also counts as not fast.
        boolean fast = sLastClickTime != 0 && interval > 0 && interval < CLICK_INTERVAL;
        sLastClickTime = time;
        return fast;
    }
}
