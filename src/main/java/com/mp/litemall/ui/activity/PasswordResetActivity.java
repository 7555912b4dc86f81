/*
 * Drives the change-password screen for a user who knows the current password. The user types the
 * old password and the new one twice, and the commit button follows the rule set up in initView.
 * On commit the old password is compared with the value stored under "passwd" in the "user"
 * preferences. Only when they match is the presenter asked to reset, with the saved user id and
 * empty phone and code. A successful reset shows a toast and closes the screen.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.guotiny.library.aop.SingleClick;
import com.guotiny.library.component.InputTextHelper;
import com.guotiny.library.utils.EventUtil;
import com.guotiny.library.utils.SPUtils;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.presenter.UserRegistePresenter;
import com.mp.litemall.presenter.contract.UserRegisteContract;

public class PasswordResetActivity extends BaseMvpActivity<UserRegistePresenter>
        implements
        UserRegisteContract.View {

    @BindView(R.id.et_password_reset_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_password_reset_password2)
    EditText mPasswordView2;
    @BindView(R.id.et_password_old)
    EditText mPasswordViewOld;
    @BindView(R.id.btn_password_reset_commit)
    Button mCommitView;

    private String mCode;
    private String mPhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_password_reset;
    }

    @Override
    protected void initView() {
        initTitleBack();
        setTitleText(R.string.password_reset);

        InputTextHelper.with(this)
                .addView(mPasswordView1)
                .addView(mPasswordView2)
                .addView(mPasswordViewOld)
                .setMain(mCommitView)
                .setListener((idCommit) -> {
                    // Both the new and the old password need at least 6 characters, and the new
                    // one must equal its confirmation exactly: old "oldpw1" with "newpw1"/"newpw1"
                    // passes, while "newpw1"/"newpw2" fails.
                    return mPasswordView1.getText().toString().length() >= 6 &&
                            mPasswordViewOld.getText().toString().length() >= 6 &&
                            mPasswordView1.getText().toString().equals(mPasswordView2.getText()
                                    .toString());
                }).build();
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    @OnClick({R.id.btn_password_reset_commit})
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_password_reset_commit:
                // The comparison is exact and untrimmed against the stored value; on a mismatch
                // only a toast is shown and nothing reaches the presenter.
                if (!mPasswordViewOld.getText().toString().equals(SPUtils.readString(mContext,
                        "user", "passwd"))) {
                    EventUtil.showToast(mContext, getString(R.string.password_reset_input_error));
                } else {
                    // Phone and code are empty strings here, unlike the forgotten-password screen,
                    // which passes the saved phone and the typed code to the same presenter
                    // method.
                    mPresenter.resetPwd(SPUtils.readString(mContext, "user",
                            "userid"), "", mPasswordView1.getText().toString()
                            , "");
                }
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

    /**
     * Left empty because this screen never asks the presenter for a code.
     */
    @Override
    public void getCodeSuccess() {
    }

    @Override
    public void pwdResetSucc() {
        // The toast appears and the screen closes only when the presenter confirms the reset.
        EventUtil.showToast(mContext, R.string.password_reset_success);
        finish();
    }
}
