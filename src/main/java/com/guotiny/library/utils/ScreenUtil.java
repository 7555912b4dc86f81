/*
 * Converts dp to pixels and reports the display width, both taken from the context's current
 * display metrics.
 */
package com.guotiny.library.utils;

import android.content.Context;

/**
 * 屏幕工具
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds positive results: 10dp at density 2.75 is 27.5, plus 0.5, truncated to
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
