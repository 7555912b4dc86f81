/*
 * Keeps a main view's enabled state in step with a set of text fields. The builder collects the
 * main view, the fields and a listener, and build() registers one shared watcher on every field.
 * Each finished edit in any field asks the listener again, so the listener is the single place
 * that decides, from all the fields, whether the main view can be used.
 */
package com.guotiny.library.component;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框监听：主控件（如提交按钮）只在监听器返回 true 时可用，
 * 任一输入框文字改变时重新判断，build() 时先判断一次
 */
public final class InputTextHelper implements TextWatcher {

    private final View mMainView;
    private final List<TextView> mViews;
    private final OnInputTextListener mListener;

    private InputTextHelper(View mainView, List<TextView> views, OnInputTextListener listener) {
        mMainView = mainView;
        mViews = views;
        mListener = listener;
        // The same watcher instance is added to every field, so an edit in any of them leads to
        // the same check.
        for (TextView view : mViews) {
            view.addTextChangedListener(this);
        }
        // Runs the check once during construction so the main view starts in the right state
        // before any typing; the main view and the listener must already be set by then.
        notifyChanged();
    }

    public static Builder with(Activity activity) {
        return new Builder();
    }

    /**
     * 重新判断主控件是否可用
     */
    public void notifyChanged() {
        mMainView.setEnabled(mListener.onInputChange(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: if the listener requires two non-empty fields, typing into the first while the
        // second is empty leaves the main view disabled, and the first character typed in the
        // second enables it.
        notifyChanged();
    }

    public static final class Builder {

        private View mMainView;
        private final List<TextView> mViews = new ArrayList<>();
        private OnInputTextListener mListener;

        private Builder() {
        }

        public Builder setMain(View view) {
            mMainView = view;
            return this;
        }

        public Builder addView(TextView view) {
            mViews.add(view);
            return this;
        }

        public Builder setListener(OnInputTextListener listener) {
            mListener = listener;
            return this;
        }

        public InputTextHelper build() {
            return new InputTextHelper(mMainView, mViews, mListener);
        }
    }

    /**
     * 输入判断
     */
    public interface OnInputTextListener {

        /**
         * @return 主控件是否可用
         */
        boolean onInputChange(InputTextHelper helper);
    }
}
