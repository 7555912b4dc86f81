/*
 * Small platform helpers that open the dialer with a number, read this app's version code and hide
 * the soft keyboard.
 */
package com.guotiny.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 系统工具
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /**
     * 打开拨号界面（不直接拨出，不需要权限）
     */
    public static void dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context, such as the Application, needs a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 应用的 versionCode
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        try {
            // Flags 0 asks for no extra package details. The int versionCode is read even though
            // it is deprecated.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 自身的包总能找到
            throw new IllegalStateException(e);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void closeInputKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for the window that holds the given view, so the view must be
        // attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
