/*
 * Runs the sign-up screen: ButterKnife binds the fields and routes three clicks to onClick, and
 * Dagger supplies mPresenter through initInject. In initView, InputTextHelper gets the commit
 * button, the four input fields and a rule: an 11-character phone, a first password of at least 6
 * characters, and two equal passwords. onClick checks its own conditions again before it calls the
 * presenter. The presenter reports back through registeSuccess and getCodeSuccess, which show a
 * toast; registeSuccess also closes the screen.
 */
package com.mp.litemall.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.guotiny.library.component.InputTextHelper;
import com.guotiny.library.utils.EventUtil;
import com.guotiny.library.widget.CountdownView;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.presenter.UserRegistePresenter;
import com.mp.litemall.presenter.contract.UserRegisteContract;

public class UserRegisteActivity extends BaseMvpActivity<UserRegistePresenter> implements
        UserRegisteContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.et_register_phone)
    EditText mPhoneView;
    @BindView(R.id.cv_register_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.et_register_code)
    EditText mCodeView;
    @BindView(R.id.et_register_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_register_password2)
    EditText mPasswordView2;
    @BindView(R.id.btn_register_commit)
    Button mCommitView;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_registe;
    }

    @Override
    protected void initView() {
        initTitleBack();
        setTitleText("注册");

        InputTextHelper.with(this)
                .setMain(mCommitView)
                .addView(mPhoneView)
                .addView(mCodeView)
                .addView(mPasswordView1)
                .addView(mPasswordView2)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean onInputChange(InputTextHelper helper) {
                        // Lengths count the raw text, so spaces count too. A 10-character phone,
                        // or passwords "abc123" and "abc124", make this return false.
                        return mPhoneView.getText().toString().length() == 11
                                && mPasswordView1.getText().toString().length() >= 6
                                && mPasswordView1.getText().toString().equals(mPasswordView2.getText().toString());
                    }
                })
                .build();

    }

    @Override
    protected void initInject() {
        // Sets mPresenter, which both presenter calls in onClick use.
        getActivityComponent().inject(this);
    }

    @Override
    public void registeSuccess(User user) {
        EventUtil.showToast(mContext, R.string.user_reg_succ);
        // Closes the screen after the toast, returning to whatever opened it.
        finish();
    }

    @Override
    public void pwdResetSucc() {

    }

    @Override
    public void getCodeSuccess() {
        EventUtil.showToast(mContext, R.string.get_code_succ);
    }

    @Override
    @OnClick({R.id.cv_register_countdown, R.id.btn_register_commit, R.id.tv_login_account})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.cv_register_countdown:
                // Counts the untrimmed text, yet the number sent below is trimmed. resetState on a
                // bad number puts the countdown back, so it does not start counting for a request
                // that was never sent.
                if (mPhoneView.getText().toString().length() != 11) {
                    mCountdownView.resetState();
                    EventUtil.showToast(mContext, getString(R.string.common_phone_input_error));
                    return;
                }

                mPresenter.doGetCode(mPhoneView.getText().toString().trim());
                break;

            case R.id.btn_register_commit:
                // Only these three checks run on commit. Phone length and password equality repeat
                // the input rule, and a code that is only blank space is rejected.
                if (mPhoneView.getText().toString().length() != 11) {
                    EventUtil.showToast(mContext, getString(R.string.common_phone_input_error));
                    return;
                }
                if (TextUtils.isEmpty(mCodeView.getText().toString().trim())) {
                    EventUtil.showToast(mContext, "请输入验证码");
                    return;
                }
                if (!mPasswordView1.getText().toString().equals(mPasswordView2.getText().toString())) {
                    EventUtil.showToast(mContext, getString(R.string.register_password_input_error));
                    return;
                }
                // The phone and password are sent as typed, and only the code is trimmed.
                mPresenter.doUserRegiste(mPhoneView.getText().toString(), mPasswordView1.getText().toString(), mCodeView.getText().toString().trim());
                break;

            case R.id.tv_login_account:
                // The link back to login just closes this screen.
                finish();
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
