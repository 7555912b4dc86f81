/*
 * Builds a message dialog whose texts are written straight into the inflated views as the setters
 * are called, so they are already in place when create() uses the content view. One click handler
 * serves both buttons: confirm always closes the dialog first, while cancel lets a listener
 * decide. setCancel shows or hides the cancel button and its divider together.
 */
package com.guotiny.library.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.guotiny.library.R;
import com.guotiny.library.base.BaseDialogFragment;

/**
 * 消息对话框：标题、内容、确定按钮，以及可选的取消按钮
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            // The layout is inflated here, before any setter runs, because every setter writes
            // into views found in it.
            setContentView(R.layout.lib_dialog_message);

            mTitleView = findViewById(R.id.lib_message_title);
            mMessageView = findViewById(R.id.lib_message_message);
            mCancelView = findViewById(R.id.lib_message_cancel);
            mLineView = findViewById(R.id.lib_message_line);
            mConfirmView = findViewById(R.id.lib_message_confirm);

            // Both buttons share this builder as their click listener; onClick tells them apart by
            // comparing view identity.
            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        public Builder setTitle(@StringRes int id) {
            // Resolves the string through the builder's activity and then reuses the CharSequence
            // overload.
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        /**
         * 设置取消按钮文字；为 null 或空时不显示取消按钮（默认不显示）
         */
        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
            mCancelView.setVisibility(visibility);
            // The divider takes the same visibility as the cancel button, so no stray line is left
            // beside the confirm button when cancel is hidden.
            mLineView.setVisibility(visibility);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 确定：先关闭对话框再回调；取消：只回调，由监听器决定是否关闭（没有监听器时直接关闭）
         */
        @Override
        public void onClick(View v) {
            if (v == mConfirmView) {
                // Dismissing before the callback means the listener gets a dialog that is already
                // closed.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            } else if (v == mCancelView) {
                // With a listener set, the dialog stays open unless the listener closes it itself.
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                } else {
                    dismiss();
                }
            }
        }
    }

    public interface OnListener {

        /**
         * 点击确定，对话框已关闭
         */
        void onConfirm(Dialog dialog);

        /**
         * 点击取消
         */
        void onCancel(Dialog dialog);
    }
}
