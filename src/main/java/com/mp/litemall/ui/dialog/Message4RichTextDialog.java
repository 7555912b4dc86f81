/*
 * Builds a message dialog that slides up from the bottom, with a title, confirm and cancel
 * buttons, and body text carrying two tappable links that open rich-text pages. The constructor
 * inflates the layout, looks up every view and installs the linked text, so the setters afterwards
 * only change view text. create refuses an empty message. Both buttons go through one click
 * handler, which may dismiss the dialog first and then calls the listener.
 */
package com.mp.litemall.ui.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.guotiny.library.base.BaseDialog;
import com.guotiny.library.base.BaseDialogFragment;
import com.guotiny.library.base.action.AnimAction;
import com.mp.litemall.R;
import com.mp.litemall.ui.activity.RichTextActivity;
import com.mp.litemall.utils.JumpUtil;

/**
 * Message Dialog
 */
public final class Message4RichTextDialog {

    /**
     * Callbacks receive the dialog from getDialog after the optional auto-dismiss has already run.
     */
    public interface OnListener {

        /**
         * Click Confirm
         */
        void onConfirm(BaseDialog dialog);

        /**
         * Click Cancel
         */
        void onCancel(BaseDialog dialog);
    }

    /**
     * Extends the library builder with itself as the type parameter, so inherited setters chain
     * back to this class.
     */
    public static final class Builder
            extends BaseDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        private OnListener mListener;
        /**
         * Defaults to true, so a button tap dismisses the dialog unless setAutoDismiss(false) is
         * called.
         */
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_message_4_richtext);
            setAnimStyle(AnimAction.BOTTOM);

            mTitleView = findViewById(R.id.tv_message_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mCancelView = findViewById(R.id.tv_message_cancel);
            mLineView = findViewById(R.id.v_message_line);
            mConfirmView = findViewById(R.id.tv_message_confirm);
            // Spans are applied at fixed character offsets. The end offset of 69 requires the
            // protocol string to be at least 69 characters long, otherwise setSpan throws
            // IndexOutOfBoundsException. Editing that string means moving these offsets with it.
            SpannableStringBuilder builder = new SpannableStringBuilder(
                    getString(R.string.protocol_and_permision));
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Each link opens a rich page by type: USER_PROTOCOL for the first span,
                    // SECRET_PROTOCOL for the second.
                    JumpUtil.goToRichPageActivity(getContext(), "",RichTextActivity.USER_PROTOCOL);
                }
            },52, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    JumpUtil.goToRichPageActivity(getContext(), "",RichTextActivity.SECRET_PROTOCOL);
                }
            }, 61, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mMessageView.setText(builder);
            // Without LinkMovementMethod the TextView would not pass taps on to
            // ClickableSpan.onClick.
            mMessageView.setMovementMethod(LinkMovementMethod.getInstance());

            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        /**
         * Replaces the linked protocol text entirely, so links remain only if the passed text
         * carries its own spans.
         */
        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            // The divider is shown only for non-empty text, so setCancel(null) or setCancel("")
            // leaves the confirm button alone with no separator line.
            mLineView.setVisibility(text != null && !"".equals(text.toString()) ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            // The constructor already sets non-empty text, so this check only fails after
            // setMessage was called with empty text.
            if ("".equals(mMessageView.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            }
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // Dismiss runs before the listener. With no listener, a tap only dismisses, or does
            // nothing when auto-dismiss is off.
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else if (v == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }
}
