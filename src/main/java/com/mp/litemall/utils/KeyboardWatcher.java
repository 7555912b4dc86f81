/*
 * Reports soft keyboard open and close changes to one listener, measured on every global layout of
 * the activity's content view. It remembers the last state, so each change is reported once rather
 * than on every layout pass.
 */
package com.mp.litemall.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听：观察 Activity 根布局的全局布局变化，
 * 窗口可见区域比根布局矮出四分之一以上时视为键盘弹出
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mContentView;
    private SoftKeyboardStateListener mListener;
    private boolean mSoftKeyboardOpened;

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    private KeyboardWatcher(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        // The listener lives on the activity's own view tree, so it goes away with the activity.
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Set a listener before the keyboard can change state, since onGlobalLayout calls it without a
     * null check.
     */
    public void setListener(SoftKeyboardStateListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        mContentView.getWindowVisibleDisplayFrame(r);
        int rootHeight = mContentView.getRootView().getHeight();
        // Keyboard height is what the visible frame loses at the bottom. For example, a root of
        // 1920 px and a visible bottom of 1100 give 820, which is above 1920 / 4 = 480, so it
        // counts as open; 480 or less counts as closed.
        int keyboardHeight = rootHeight - r.bottom;
        if (!mSoftKeyboardOpened && keyboardHeight > rootHeight / 4) {
            mSoftKeyboardOpened = true;
            mListener.onSoftKeyboardOpened(keyboardHeight);
        } else if (mSoftKeyboardOpened && keyboardHeight <= rootHeight / 4) {
            mSoftKeyboardOpened = false;
            mListener.onSoftKeyboardClosed();
        }
    }

    public interface SoftKeyboardStateListener {

        /**
         * 软键盘弹出
         *
         * @param keyboardHeight 键盘高度（像素）
         */
        void onSoftKeyboardOpened(int keyboardHeight);

        /**
         * 软键盘收起
         */
        void onSoftKeyboardClosed();
    }
}
