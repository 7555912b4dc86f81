/*
 * Entry screen. It first checks the stored protocol agreement flag under
 * "version_info"/"is_agree_protocol": -1 when missing, 0 when declined, 1 when agreed. Without
 * agreement it shows a rich-text consent dialog. Declining stores 0 and opens a notice whose only
 * action brings the consent dialog back, so the flow loops until the user agrees. After agreement
 * it asks the presenter for welcome data. showAdContent and jumpToMainOrGuide then route to
 * GuideActivity or MainActivity by comparing stored and installed version codes.
 */
package com.mp.litemall.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.guotiny.library.base.BaseDialog;
import com.guotiny.library.dialog.MessageDialog;
import com.guotiny.library.utils.SPUtils;
import com.guotiny.library.utils.SystemUtils;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.presenter.LauncherPresenter;
import com.mp.litemall.presenter.contract.LauncherContract;
import com.mp.litemall.ui.dialog.Message4RichTextDialog;

public class LauncherActivity extends BaseMvpActivity<LauncherPresenter> implements LauncherContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The app theme is applied before super.onCreate so it is in effect when the layout is
        // inflated.
        setTheme(R.style.AppTheme);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component, which the base class needs before
        // initData calls mPresenter.getWelcomeData.
        getActivityComponent().inject(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView() {
        // Defaults to -1 when the key was never written. Both -1 and a stored 0 lead to the
        // consent dialog, and only 1 skips it.
        int isAgree = SPUtils.readInt(mContext, "version_info", "is_agree_protocol",-1);
        if(isAgree==-1||isAgree==0){
            showProtocolDialog();
        }else {
            initData();
        }
    }

    @Override
    public void jumpToMainOrGuide() {
        // This is the value GuideActivity writes when its complete button is tapped.
        int versionCode = SPUtils.readInt(mContext, "version_info", "code");
        int currentVersionCode = SystemUtils.getAppVersionCode(mContext);
        // For example, a stored value of 3 with installed version 4 opens the guide, while 4 and 4
        // go straight to MainActivity.
        if (currentVersionCode > versionCode) {
            Intent intent = new Intent(mContext, GuideActivity.class);
            startActivity(intent);
        } else {
            mContext.startActivity(new Intent(mContext, MainActivity.class));
            // Finishing after starting MainActivity keeps this screen off the back stack.
            finish();
        }
    }

    @Override
    public void showAdContent() {
        // The ad content is not shown. This callback leads to the same routing as
        // jumpToMainOrGuide.
        jumpToMainOrGuide();
    }

    private void initData() {
        mPresenter.getWelcomeData();
    }
    private void showProtocolDialog(){
        new Message4RichTextDialog.Builder(this)
                .setTitle(getString(R.string.common_tip))
                .setConfirm(getString(R.string.agree_and_continue))
                .setCancel(getString(R.string.disagree))
                .setCancelable(false)
                .setListener(new Message4RichTextDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Writing 1 before initData means later launches skip the dialog in
                        // initView.
                        SPUtils.saveInt(mContext, "version_info", "is_agree_protocol",1);
                        initData();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Writing 0 keeps the dialog coming back on the next launch, since
                        // initView treats 0 like a missing value.
                        SPUtils.saveInt(mContext, "version_info", "is_agree_protocol",0);
                        showNotaAgeeDialog();
                    }
                })
                .show();
    }
    private void showNotaAgeeDialog(){
        // Both dialogs are built as non-cancelable, so the user can leave them only through their
        // buttons.
        new MessageDialog.Builder(this)
                .setTitle(getString(R.string.common_tip))
                .setMessage(getString(R.string.protocol_and_permision_not_agree_tip))
                .setConfirm(getString(R.string.common_step_next))
                .setCancel(null)
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Confirming the notice shows the consent dialog again, which closes the
                        // decline loop.
                        showProtocolDialog();
                    }
                    @Override
                    public void onCancel(Dialog dialog) {
                    }
                })
                .show();
    }
}
