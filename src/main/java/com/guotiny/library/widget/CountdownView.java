/*
 * A text view that disables itself when clicked and counts down once per second by posting itself
 * as a Runnable, then restores its saved text and enables itself again. performClick starts the
 * count before listeners run, and resetState removes the pending post to end the count early.
 */
package com.guotiny.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.guotiny.library.R;

/**
 * 验证码倒计时：点击后开始 60 秒倒计时，倒计时中不可点击；点击仍会交给点击监听器，
 * 监听器可以调用 {@link #resetState()} 取消这次倒计时
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    /** 倒计时秒数 */
    private static final int TOTAL_SECOND = 60;

    /**
     * Seconds still to show. run() shows the value and then decrements it.
     */
    private int mSecond;
    /**
     * Text from before the countdown, which resetState puts back.
     */
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // 先开始倒计时，监听器中可以 resetState()
        start();
        return super.performClick();
    }

    private void start() {
        if (!isEnabled()) {
            return;
        }
        mRecordText = getText();
        setEnabled(false);
        mSecond = TOTAL_SECOND;
        run();
    }

    /**
     * 结束倒计时，恢复原文字并可以再次点击
     */
    public void resetState() {
        removeCallbacks(this);
        if (mRecordText != null) {
            setText(mRecordText);
        }
        setEnabled(true);
    }

    @Override
    public void run() {
        // Starting from 60, the view shows 60, 59 and so on down to 1, one second apart. One
        // second after it shows 1 the value is 0, and the view resets.
        if (mSecond == 0) {
            resetState();
            return;
        }
        setText(getContext().getString(R.string.lib_countdown_format, mSecond));
        mSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes a pending post, so run() stops firing once the view leaves the window.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
