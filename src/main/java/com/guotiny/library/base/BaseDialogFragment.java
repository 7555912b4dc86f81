/*
 * Generic dialog builder that collects a content view, an animation style and a cancel flag, then
 * turns them into a BaseDialog in create(). Subclass builders inflate their layout in their own
 * constructor and wire up views through findViewById; callers then chain setters and call show().
 * The builder keeps the dialog it made, so show(), dismiss() and getDialog() all act on that one
 * instance.
 */
package com.guotiny.library.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentActivity;

import com.guotiny.library.R;

/**
 * 对话框构建器的外壳：Builder 设置布局、动画和是否可取消，再创建并显示一个 {@link BaseDialog}
 */
public class BaseDialogFragment {

    /**
     * B 为子类 Builder 自身的类型，使链式调用返回子类
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {

        private final FragmentActivity mActivity;
        private View mContentView;
        private int mAnimStyle;
        private boolean mCancelable = true;
        private BaseDialog mDialog;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
        }

        /**
         * 设置布局，布局根节点的宽高会保留
         */
        public B setContentView(@LayoutRes int id) {
            // Inflating against a throwaway FrameLayout without attaching gives the root view
            // layout params built from its layout_width and layout_height. create() hands those
            // params to the dialog; a null parent would drop them.
            mContentView = LayoutInflater.from(mActivity).inflate(id, new FrameLayout(mActivity), false);
            return (B) this;
        }

        /**
         * 设置窗口动画样式，如 {@link com.guotiny.library.base.action.AnimAction#BOTTOM}
         */
        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return (B) this;
        }

        /**
         * 是否可以通过返回键或点击外部取消
         */
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        /**
         * 在布局中查找控件，须先调用 setContentView
         */
        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        public String getString(@StringRes int id) {
            return mActivity.getString(id);
        }

        public Context getContext() {
            return mActivity;
        }

        /**
         * 创建对话框，子类可以重写并调用 super.create()
         */
        public BaseDialog create() {
            // setContentView must have been called before this, since the content view and its
            // layout params are read here.
            mDialog = new BaseDialog(mActivity, R.style.LibDialogTheme);
            mDialog.setContentView(mContentView, mContentView.getLayoutParams());
            mDialog.setCancelable(mCancelable);
            // A style of 0 means none was set, so the theme's own window animations stay in
            // effect.
            if (mAnimStyle != 0) {
                mDialog.getWindow().setWindowAnimations(mAnimStyle);
            }
            return mDialog;
        }

        /**
         * 创建（只创建一次）并显示对话框
         */
        public BaseDialog show() {
            if (mDialog == null) {
                // create() also stores the dialog in mDialog; reusing it keeps later show calls
                // from building a second dialog around the same content view.
                mDialog = create();
            }
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        /**
         * 已创建的对话框，create() 之前为 null
         */
        public BaseDialog getDialog() {
            return mDialog;
        }
    }
}
