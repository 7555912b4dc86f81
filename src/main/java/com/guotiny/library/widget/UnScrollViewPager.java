/*
 * A ViewPager whose swipe handling can be switched off with setScrollable.
 */
package com.guotiny.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手势滑动的 ViewPager（setCurrentItem 不受影响）
 */
public class UnScrollViewPager extends ViewPager {

    private boolean mScrollable = true;

    public UnScrollViewPager(Context context) {
        super(context);
    }

    public UnScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, the pager never intercepts, so child views still get every touch.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When scrolling is off, the && skips the pager's own handling, so it returns false and
        // starts no drag.
        return mScrollable && super.onTouchEvent(ev);
    }
}
