/*
 * Drives the phone-and-password login screen and a WeChat/QQ login through the share SDK, handing
 * both to LoginPresenter. On success it saves the returned User into the "user" preferences and
 * opens MainActivity. initView sets the rule that enables the login button, the keyboard watcher
 * and the SDK config, and onResume refills the phone and, when remember-password is on, the
 * password from the same preferences. The checkbox listener, refreshInputInfo and savaUserInfo all
 * share state through that "user" store. Keyboard callbacks slide the form body up and back down.
 */
package com.mp.litemall.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.guotiny.library.component.InputTextHelper;
import com.guotiny.library.utils.EventUtil;
import com.guotiny.library.utils.KL;
import com.guotiny.library.utils.SPUtils;
import com.guotiny.library.utils.Validates;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.presenter.LoginPresenter;
import com.mp.litemall.presenter.contract.LoginContract;
import com.mp.litemall.utils.KeyboardWatcher;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 登录界面
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, KeyboardWatcher.SoftKeyboardStateListener {

    /**
     * Duration in milliseconds shared by the keyboard open and close animations, so the slide up
     * and the slide back take the same time.
     */
    private final int mAnimTime = 300;
    private String devideId = "";
    private UMShareAPI mShareAPI;
    private SHARE_MEDIA platform = SHARE_MEDIA.QQ;
    //第三方授权回调
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
            // A null data map ends the flow with no login call and no toast.
            if (data == null) {
                return;
            }
            if (action == 0) {
                //授权成功后获取用户信息
                mShareAPI.getPlatformInfo((LoginActivity) mContext, media, umAuthListener);
            } else if (action == 2) {
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    KL.d(getClass(), "dang  key=" + entry.getKey());
                }
                // login3 takes the WeChat openid as its first argument and the QQ openid as its
                // second, with the other slot sent as an empty string; any other platform does
                // nothing.
                switch (media) {
                    case WEIXIN:
                        mPresenter.login3(data.get("openid"), "");
                        break;
                    case QQ:
                        mPresenter.login3("", data.get("openid"));
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA media, int action, Throwable t) {
            KL.e(getClass(), "auth : " + t.toString());
            EventUtil.showToast(mContext, "授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media, int action) {
            EventUtil.showToast(mContext, "取消授权");
        }
    };
    @BindView(R.id.et_login_phone)
    EditText mPhoneView;
    @BindView(R.id.et_login_password)
    EditText pwdInputEtv;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.v_login_blank)
    View mBlankView;
    @BindView(R.id.ll_login_body)
    LinearLayout mBodyLayout;

    @BindView(R.id.remember_pwd_cb)
    CheckBox rememberPwdCb;  //记住密码
    @BindView(R.id.btn_registe)
    TextView userRegisteTv;  //用户注册

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEvent() {
        // Each toggle is written to preferences at once under "isRemerberPwd", the key that
        // initView and refreshInputInfo read back.
        rememberPwdCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
                //存储
                SPUtils.saveBoolean(mContext, "user", "isRemerberPwd", isChecked);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBack();

        //设置登录按钮的状态
        InputTextHelper.with(this)
                .setMain(loginBtn)
                .addView(mPhoneView)
                .addView(pwdInputEtv)
                .setListener(new InputTextHelper.OnInputTextListener() {
                    @Override
                    public boolean onInputChange(InputTextHelper helper) {
                        // The button is enabled only while the phone field holds exactly 11
                        // characters and the password at least 6. For example, a 10-digit phone
                        // keeps it disabled whatever the password is.
                        return mPhoneView.getText().toString().length() == 11
                                && pwdInputEtv.getText().toString().length() >= 6;
                    }
                })
                .build();
        //设置软键盘弹起时布局移动
        //空白区域高于布局高度时才监听软键盘
        post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout, when the heights are measured. The watcher is
                // registered only when the blank area is taller than the form body; otherwise the
                // keyboard callbacks below are never called.
                if (mBlankView.getHeight() > mBodyLayout.getHeight()) {
                    KeyboardWatcher.with(LoginActivity.this)
                            .setListener(LoginActivity.this);
                }
            }
        });

        // Restores the checkbox state saved by the listener in initEvent.
        if(SPUtils.readBoolean(mContext, "user", "isRemerberPwd")){
            rememberPwdCb.setChecked(true);
        }

        UMShareConfig config = new UMShareConfig();
        // Asks the SDK to authorize as part of fetching user info, and applies this to the shared
        // SDK instance.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }



    @Override
    public void savaUserInfo(User user) {
        if(user == null){return ;}
        SPUtils.saveString(mContext, "user", "userid", user.getId()+"");
        if(user.getStore()!= null && user.getStore().getId()!=null &&!user.getStore().getId().equals("")){
            SPUtils.saveString(mContext, "user", "storeid", user.getStore().getId()+"");
        }else{
            SPUtils.saveString(mContext, "user", "storeid", "");
        }
        SPUtils.saveString(mContext, "user", "userid", user.getId()+"");
        SPUtils.saveString(mContext, "user", "username", user.getNickName());
        SPUtils.saveString(mContext, "user", "phone", user.getPhone());
        SPUtils.saveString(mContext, "user", "image", user.getAvatar());
        SPUtils.saveString(mContext, "user", "passwd", user.getPassword());
        SPUtils.saveBoolean(mContext, "user", "islogin", true);

    }


    @Override
    public void loginSuccess(User user) {
        // Saving comes before starting MainActivity so that MainActivity already sees islogin and
        // userid. finish takes the login screen off the back stack.
        savaUserInfo(user);
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @OnClick(R.id.login_btn)
    void onLogin() {
        String account = mPhoneView.getText().toString().trim();
        String pwdText = pwdInputEtv.getText().toString().trim();
        if (!Validates.isMobile(account)) {
            EventUtil.showToast(mContext, "请输入合法的手机号！");
            return;
        }
        mPresenter.login(account, pwdText);  //请求网络
    }

    @OnClick(R.id.btn_forget_pwd)
    void onForgetPwdClick() {
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        int activityHeight = getResources().getDisplayMetrics().heightPixels;
        int[] location = new int[2];
        mBodyLayout.getLocationOnScreen(location);
        //location[1]是控件距离屏幕顶部的高度
        int bodyBottomToScreenBottomHeight = activityHeight - (location[1] + mBodyLayout.getHeight());
        if (keyboardHeight > bodyBottomToScreenBottomHeight) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBodyLayout, "translationY", 0f, -(keyboardHeight - bodyBottomToScreenBottomHeight));
            animator.setDuration(mAnimTime);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }
    }

    @Override
    public void onSoftKeyboardClosed() {
        // Animates from the current offset back to 0, so it also settles correctly if the opening
        // slide was cut short or never ran.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBodyLayout, "translationY", mBodyLayout.getTranslationY(), 0f);
        animator.setDuration(mAnimTime);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    @OnClick({R.id.btn_forget_pwd, R.id.btn_registe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_forget_pwd:  //忘记密码
                startActivity(new Intent(mContext, PasswordForgetActivity.class));
                break;
            case R.id.btn_registe:  //立即注册
                mContext.startActivity(new Intent(mContext, UserRegisteActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front, so values saved into preferences
        // meanwhile show up in the fields.
        refreshInputInfo();
    }



    //刷新最新的输入界面
    public void refreshInputInfo(){
        String phonestr = SPUtils.readString(mContext, "user", "phone");
        mPhoneView.setText(phonestr);
        // Places the cursor after the restored phone number.
        mPhoneView.setSelection(phonestr.length());
        // The password is filled only while remember-password is on; otherwise the field keeps
        // whatever it already held.
        if(SPUtils.readBoolean(mContext,"user", "isRemerberPwd")){
            pwdInputEtv.setText(SPUtils.readString(mContext, "user", "passwd"));
        }
    }

}
