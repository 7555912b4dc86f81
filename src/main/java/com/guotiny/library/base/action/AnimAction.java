package com.guotiny.library.base.action;

import com.guotiny.library.R;

/**
 * 对话框窗口动画样式
 */
public interface AnimAction {

    /**
     * 从底部弹出，向底部退出
     */
    int BOTTOM = R.style.LibBottomAnimStyle;
}
