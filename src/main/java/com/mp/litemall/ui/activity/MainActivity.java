/*
 * Hosts the main tab screen: a pager that cannot be swiped, holding the home, category and mine
 * fragments and driven by a RadioGroup, plus tab views that act as buttons. The first tab shows
 * page 0 through onCheckedChanged. The publish tab asks MainPresenter for the logged-in user's
 * info, and getUserInfoSucc turns the store's status text into a dialog or a jump to the publish
 * screen; the call tab shows a dial dialog. Login state comes from the "user" preferences written
 * by LoginActivity, and tabs that need it send a logged-out user to login.
 */
package com.mp.litemall.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.guotiny.library.adapter.ContentPagerAdapter;
import com.guotiny.library.dialog.MessageDialog;
import com.guotiny.library.utils.EventUtil;
import com.guotiny.library.utils.SPUtils;
import com.guotiny.library.utils.SystemUtils;
import com.guotiny.library.widget.UnScrollViewPager;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.presenter.MainPresenter;
import com.mp.litemall.presenter.contract.MainContract;
import com.mp.litemall.ui.fragment.CategoryFragment;
import com.mp.litemall.ui.fragment.HomeFragment;
import com.mp.litemall.ui.fragment.MineFragment;
import com.mp.litemall.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面Activity
 */

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, RadioGroup.OnCheckedChangeListener{

    /**
     * The activity itself, taken from mContext in initView and used as the context for every
     * dialog builder.
     */
    MainActivity mActivity;
    List<Fragment> fragments;
    @BindView(R.id.vp_content)
    UnScrollViewPager vpContent;
    @BindView(R.id.tab_rg_menu)
    RadioGroup tabRgMenu;
    @BindView(R.id.tab_rb_1)
    RadioButton tabRb1;
    @BindView(R.id.tab_rb_2)
    TextView tabRb2;
    @BindView(R.id.tab_rb_3)
    TextView tabRb3;
    @BindView(R.id.tab_rb_4)
    RadioButton tabRb4;

    ContentPagerAdapter mPagerAdapter;

    /**
     * Created lazily by initFragments, once per activity instance.
     */
    Fragment homeFragment;
    Fragment categoryFragment;
    Fragment mineFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        mActivity = (MainActivity) mContext;

        fragments = initFragments();
        vpContent.setScrollable(false);
        // The adapter pages through the list from initFragments in the order home (0), category
        // (1), mine (2).
        mPagerAdapter = new ContentPagerAdapter(mActivity.getSupportFragmentManager(), fragments);
        vpContent.setAdapter(mPagerAdapter);
        // The offscreen limit equals the fragment count (3), so once a page is created it stays
        // alive while the user switches tabs.
        vpContent.setOffscreenPageLimit(fragments.size());


        //恢复商家认证状态为未认证
        SPUtils.saveBoolean(mContext, "version_info" , "business_auth", false);

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Paging for the first tab is driven only by this change listener; the other tabs are
        // handled in onClick.
        tabRgMenu.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    @OnClick({R.id.tab_rb_2, R.id.tab_rb_3, R.id.tab_rb_4})
    public void onClick(View v) {
        // Rapid repeat taps are dropped.
        if(EventUtil.isFastDoubleClick()){
            return;
        }

        // Clearing the group and then checking tab_rb_1 makes onCheckedChanged fire for tab 1,
        // which brings the pager back to page 0.
        tabRgMenu.clearCheck();

        switch (v.getId()) {

            case R.id.tab_rb_2:
                tabRb1.setChecked(true);
                //获取登陆展示
                if(SPUtils.readBoolean(mContext, "user", "islogin", false)){
                    // Request code 999 tags this call; getUserInfoSucc acts only when it receives
                    // 999 back.
                    mPresenter.getUserInfo(SPUtils.readString(mContext, "user", "userid"), 999);
                }else{
                    JumpUtil.go2LoginActivity(mContext);
                }
                break;
            case R.id.tab_rb_3:
                tabRb1.setChecked(true);
                showCallDialog();
                break;
            case R.id.tab_rb_4:
                // A logged-out user is sent to login, and the selection falls back to tab 1.
                if(SPUtils.readBoolean(mContext, "user", "islogin", false)){
                    vpContent.setCurrentItem(4, false);
                }else{
                    JumpUtil.go2LoginActivity(mContext);
                    tabRb1.setChecked(true);
                }

                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only tab_rb_1 changes the page. The -1 reported by clearCheck, and any other id, is
        // ignored.
        switch (checkedId) {
            case R.id.tab_rb_1:
                vpContent.setCurrentItem(0, false);
                break;
        }
    }


    /**
     * Shown when the user's store has no status. Confirming opens BusinessAuthActivity; only
     * cancel dismisses the dialog.
     */
    private void showApplyDialog(){
        // 快速创建消息对话框
        new MessageDialog.Builder(mActivity)
                .setTitle(R.string.common_tip)
                .setMessage(getResources().getString(R.string.qa_sure_join_store))
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        startActivity(new Intent(mContext, BusinessAuthActivity.class));
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Confirming dials the same number that the message shows, through SystemUtils; cancel just
     * dismisses.
     */
    private void showCallDialog(){
        // 快速创建消息对话框
        new MessageDialog.Builder(mActivity)
                .setTitle(R.string.common_tip)
                .setMessage("客服电话: 12345678901")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_call))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        SystemUtils.dial(mContext, "12345678901");
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }



    private List<Fragment> initFragments(){
        List<Fragment> list = new ArrayList<>();

        // The null checks reuse existing fragments on a repeat call. Page indices follow the order
        // of list.add, not the order of creation.
        if(categoryFragment == null){
            categoryFragment = new CategoryFragment();
        }
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }

        list.add(homeFragment);
        list.add(categoryFragment);
        list.add(mineFragment);

        return list;
    }



    @Override
    public void getUserInfoSucc(User user, int requestCode) {
        if(requestCode == 999 && user != null){
            if(user.getStore() != null && user.getStore().getStatusText()!= null && !user.getStore().getStatusText().equals("")){
                if(user.getStore().getStatusText().equals("待审核")){
                    showWaitDialog();
                }else if(user.getStore().getStatusText().equals("审核拒绝")){
                    showRefuseDialog();
                }else if(user.getStore().getStatusText().equals("正常")){
                    SPUtils.saveString(mContext, "user", "storeid", "" + user.getStore().getId());
                    startActivity(new Intent(mContext, GoodsPublishActivity.class));
                }else if(user.getStore().getStatusText().equals("封禁")){
                    showDisableDialog();
                }
            }else{
                showApplyDialog();  //提交审核
            }
        }else{
            EventUtil.showToast(mContext, "数据异常！");
        }
    }

    /**
     * The disable, refuse and wait dialogs set only a confirm button, and both callbacks just
     * dismiss. They differ only in the message string.
     */
    private void showDisableDialog(){
        new MessageDialog.Builder(mActivity)
                .setTitle(R.string.common_tip)
                .setMessage(getString(R.string.tip_publish_disable))
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void showRefuseDialog(){
        new MessageDialog.Builder(mActivity)
                .setTitle(R.string.common_tip)
                .setMessage(getString(R.string.tip_publish_refuse))
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    private void showWaitDialog(){
        new MessageDialog.Builder(mActivity)
                .setTitle(R.string.common_tip)
                .setMessage(getString(R.string.tip_publish_wait))
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

}
