/*
 * Drives the forgotten-password screen, where the user resets a password with an SMS code. It
 * shows the phone number saved in the "user" preferences and asks the presenter for a code for
 * that number when the countdown view is tapped. On commit it sends the saved user id and phone,
 * the new password and the typed code to the presenter. The commit button is tied to the input
 * rule set up in initView, and the presenter answers through getCodeSuccess or pwdResetSucc.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.guotiny.library.aop.SingleClick;
import com.guotiny.library.component.InputTextHelper;
import com.guotiny.library.utils.EventUtil;
import com.guotiny.library.utils.SPUtils;
import com.guotiny.library.widget.CountdownView;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.presenter.UserRegistePresenter;
import com.mp.litemall.presenter.contract.UserRegisteContract;

public final class PasswordForgetActivity extends BaseMvpActivity<UserRegistePresenter> implements
        UserRegisteContract.View {


    @BindView(R.id.tv_password_forget_phone)
    TextView mPhoneView;
    @BindView(R.id.et_password_forget_code)
    EditText mCodeView;
    @BindView(R.id.cv_password_forget_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.et_password_reset_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_password_reset_password2)
    EditText mPasswordView2;
    @BindView(R.id.btn_password_forget_commit)
    Button mCommitView;

    @Override
    protected int getLayout() {
        return R.layout.activity_password_forget;
    }

    @Override
    protected void initView() {
        initTitleBack();
        setTitleText(R.string.forget_psw);

        // The three watched inputs are re-checked by the listener below, and its boolean result is
        // the rule bound to the commit button, which is registered as the helper's main view.
        InputTextHelper.with(this)
                .addView(mPasswordView1)
                .addView(mPasswordView2)
                .addView(mCodeView)
                .setMain(mCommitView)
                .setListener((idCommit) -> {
                    // The new password must have at least 6 characters, the two password fields
                    // must match exactly with no trimming, and the code must be exactly 6
                    // characters: "abc123"/"abc123" with code "482913" passes, while "abc12" or a
                    // 5-character code fails.
                    return mPasswordView1.getText().toString().length() >= 6 &&
                            mPasswordView1.getText().toString().equals(mPasswordView2.getText().toString())
                    && mCodeView.getText().toString().length() == 6;
                }).build();

        // The code request in onClick reads the number back from this view, so what is shown here
        // is the number that receives the code.
        mPhoneView.setText(SPUtils.readString(mContext, "user", "phone"));
    }


    @Override
    @OnClick({R.id.btn_password_forget_commit, R.id.cv_password_forget_countdown,})
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_password_forget_commit:
                // User id and phone come from preferences rather than the screen; the password is
                // sent untrimmed, matching the untrimmed comparison in the input rule, while the
                // code is trimmed.
                mPresenter.resetPwd(SPUtils.readString(mContext, "user",
                        "userid"), SPUtils.readString(mContext, "user",
                        "phone"
                ), mPasswordView1.getText().toString(), mCodeView.getText().toString().trim()
                );
                break;
            case R.id.cv_password_forget_countdown:
                //获取验证码
                mPresenter.doGetCode(mPhoneView.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void registeSuccess(User user) {

    }

    @Override
    public void getCodeSuccess() {
        EventUtil.showToast(mContext, R.string.get_code_succ);
    }

    @Override
    public void pwdResetSucc() {
        EventUtil.showToast(mContext, R.string.password_reset_success);
        // finish runs only from this callback, so the screen stays open until the presenter
        // reports a successful reset.
        finish();
    }
}
