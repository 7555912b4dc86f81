/*
 * AppCompat dialog themed by the style passed in; the dialog builders create it with the library
 * dialog theme and put their inflated layout into it.
 */
package com.guotiny.library.base;

import android.content.Context;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * 对话框基类，由 {@link BaseDialogFragment.Builder#create()} 创建
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }
}
