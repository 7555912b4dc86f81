/*
 * Settings screen whose rows open other pages, clear the cache or log the user out. initEvent
 * shows the current cache size on the cache row. onClick branches on the id of the tapped row.
 * Logging out opens LoginActivity, clears the "user" preferences while keeping the saved phone and
 * a remembered password, and then calls ActivityStackManager's finishAllActivities with
 * LoginActivity's class.
 */
package com.mp.litemall.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.guotiny.library.base.BaseActivity;
import com.guotiny.library.utils.SPUtils;
import com.guotiny.library.widget.SettingBar;
import com.mp.litemall.R;
import com.mp.litemall.di.component.CacheDataManager;
import com.mp.litemall.utils.ActivityStackManager;
import com.mp.litemall.utils.JumpUtil;

/**
 * @describe 设置界面
 **/
public class SettingActivity extends BaseActivity {

    @BindView(R.id.sb_setting_cache)
    SettingBar mCleanCacheView;


    @Override
    protected void initView() {
        initTitleBack();
        setTitleText(R.string.setting_title);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The right-hand text shows the value CacheDataManager.getTotalCacheSize returns for this
        // context.
        mCleanCacheView.setRightText(CacheDataManager.getTotalCacheSize(this));
    }

    @Override
    @OnClick({R.id.sb_setting_language, R.id.sb_setting_cache, R.id.sb_setting_update, R.id.sb_setting_agreement,
            R.id.sb_setting_about, R.id.sb_setting_exit, R.id.sb_user_agreement, R.id.sb_private_agreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sb_private_agreement:
                // The private agreement is loaded as a web page, while the user agreement and the
                // about page go to RichTextActivity, which fetches their content by type.
                JumpUtil.goToWebPageActivity(mContext, getResources().getString(R.string.setting_private_agreement),
                        "http://shop.example/agreement_private.html", "", "");
                break;
            case R.id.sb_user_agreement:
                JumpUtil.goToRichPageActivity(mContext, "", RichTextActivity.USER_PROTOCOL);
                break;
            case R.id.sb_setting_language:
                startActivity(new Intent(mContext, MultiLanguagesActivity.class));
                break;
            // The update and agreement rows are bound but do nothing when tapped.
            case R.id.sb_setting_update:
                break;
            case R.id.sb_setting_agreement:
                break;
            case R.id.sb_setting_about:
                JumpUtil.goToRichPageActivity(mContext, "", RichTextActivity.ABOUT_US);
                break;
            case R.id.sb_setting_cache:
                CacheDataManager.clearAllCache(this);
                // The size is read again after clearing so the row shows the value left over.
                mCleanCacheView.setRightText(CacheDataManager.getTotalCacheSize(this));
                break;
            case R.id.sb_setting_exit:
                // LoginActivity is started before the old screens are closed through
                // ActivityStackManager.
                startActivity(new Intent(mContext, LoginActivity.class));
                // The phone, and the password when 记住密码 is ticked, are read before the "user"
                // preferences are wiped and are then written back, so the login screen shows them.
                String phone = SPUtils.readString(mContext, "user", "phone");
                boolean rememberPwd = SPUtils.readBoolean(mContext, "user", "isRemerberPwd");
                String passwd = SPUtils.readString(mContext, "user", "passwd");
                SPUtils.clearAll(mContext, "user");//清除用户数据
                SPUtils.saveString(mContext, "user", "phone", phone);
                if (rememberPwd) {
                    SPUtils.saveBoolean(mContext, "user", "isRemerberPwd", true);
                    SPUtils.saveString(mContext, "user", "passwd", passwd);
                }
                // LoginActivity's class is passed so the stack manager can tell the login screen
                // apart from the other activities it finishes.
                ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

}
