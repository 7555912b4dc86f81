/*
 * Shows the personal center: the signed-in user's avatar and name, a pull-to-refresh that reloads
 * the profile, and entries for settings, profile editing, notices, a support call and store
 * management. Login state and profile fields live in shared preferences under "user". The gated
 * actions read them, and savaUserInfo rewrites them after each IS_LAZY_LOAD reply. Profile
 * requests go through the presenter with an integer tag, and getUserInfoSucc branches on it:
 * IS_LAZY_LOAD refreshes the header and stores the user, while 999 routes by the store's status
 * text. An EventBus subscription, live between onAttach and onDetach, reloads the profile when an
 * updated user is posted.
 */
package com.mp.litemall.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.guotiny.library.dialog.MessageDialog;
import com.guotiny.library.image.ImageLoader;
import com.guotiny.library.utils.SPUtils;
import com.guotiny.library.utils.SystemUtils;
import com.guotiny.library.utils.Validates;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpFragment;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.model.eventbus.EventEntity;
import com.mp.litemall.model.eventbus.EventType;
import com.mp.litemall.presenter.MinePresenter;
import com.mp.litemall.presenter.contract.MineContract;
import com.mp.litemall.ui.activity.BusinessAuthActivity;
import com.mp.litemall.ui.activity.NoticeActivity;
import com.mp.litemall.ui.activity.PersonalDataActivity;
import com.mp.litemall.ui.activity.SettingActivity;
import com.mp.litemall.ui.activity.StoreMgrActivity;
import com.mp.litemall.utils.JumpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View{

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private boolean isLogin;//是否已经登陆
    private boolean isLogout = false;//是否登出
    @BindView(R.id.username_tv)
    TextView usernameTv;
    @BindView(R.id.userHeader_img)
    ImageView userHeadImg;

    /**
     * Tag passed to getUserInfo and handed back to getUserInfoSucc. Any tag other than this one or
     * 999 reaches the callback and only closes the refresh header.
     */
    private static final int IS_LAZY_LOAD = 0X2C;
    private int pageNum = 1;
    private int pageSize = 20;
    private String isAsc = "asc";

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        setTitleText(R.string.personal_center);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setPrimaryColorsId(R.color.white, R.color.textColorHint);//设置主题颜色
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.white).setAccentColorId(R.color.textColorHint).setEnableLastTime(false));
        // When logged in, a request is sent and getUserInfoSucc closes the header. When logged
        // out, no request is sent, so the header is finished here at once or it would stay open.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if(SPUtils.readBoolean(mContext, "user","islogin")){
                    mPresenter.getUserInfo(SPUtils.readString(mContext,"user","userid"),IS_LAZY_LOAD);
                } else {
                    refreshlayout.finishRefresh();
                }

            }
        });
        // Fills the header from stored preferences right away, before any reply arrives. It shows
        // the stored phone until getUserInfoSucc sets the name.
        isLogin = SPUtils.readBoolean(mContext, "user","islogin");
        if(isLogin){
            String image = SPUtils.readString(mContext, "user","image");
            // An empty stored URL skips the load and leaves the image view as the layout set it.
            if(!TextUtils.isEmpty(image)){
                ImageLoader.with(mContext).load(image).error(mContext.getResources().getDrawable(R.mipmap.ic_head_placeholder)).circle().into(userHeadImg);
            }
            usernameTv.setText( SPUtils.readString(mContext, "user","phone"));
        }
    }

    @Override
    protected void lazyFetchData() {
        // Sends the same tagged request as a pull-to-refresh, so the first load and later
        // refreshes share one update path in getUserInfoSucc. Nothing is fetched while logged out.
        if(SPUtils.readBoolean(mContext, "user","islogin")){
            mPresenter.getUserInfo(SPUtils.readString(mContext,"user","userid"),IS_LAZY_LOAD);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * 按钮点击处理
     */
    @OnClick({R.id.userHeader_img, R.id.sb_setting, R.id.sb_modify_info, R.id.sb_server, R.id.sb_system_notice,R.id.sb_store_mgr})
    public void onClick(View view) {
        // Settings, profile editing and store management check the stored login flag and send a
        // logged-out user to login instead. The avatar case does nothing. Support and notices open
        // without a login check.
        switch (view.getId()) {
            case R.id.sb_server:
                showCallDialog();
                break;
            case R.id.userHeader_img://我的头像
                break;
            case R.id.sb_system_notice://系统通知
                startActivity(new Intent(mContext, NoticeActivity.class));
                break;
            case R.id.sb_setting://设置
                if (!SPUtils.readBoolean(mContext, "user","islogin")) {
                    JumpUtil.go2LoginActivity(mContext);
                    return;
                }
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.sb_modify_info://修改资料
                if (!SPUtils.readBoolean(mContext, "user","islogin")) {
                    JumpUtil.go2LoginActivity(mContext);
                    return;
                }
                startActivity(new Intent(mContext, PersonalDataActivity.class));
                break;
            case R.id.sb_store_mgr:
                if (!SPUtils.readBoolean(mContext, "user","islogin")) {
                    JumpUtil.go2LoginActivity(mContext);
                    return;
                }
                // Store management does not open directly. It reloads the profile with tag 999,
                // and getUserInfoSucc decides from the store status returned for that request.
                mPresenter.getUserInfo(SPUtils.readString(mContext,"user","userid"),999);
                break;
        }
    }

    /**
     * 客服热线 对话框
     */
    private void showCallDialog() {
        // Confirm dials through SystemUtils and leaves the dialog open; cancel dismisses it.
        new MessageDialog.Builder(mActivity)
                .setTitle(R.string.common_tip)
                .setMessage("客服电话: 555-0100")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_call))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        SystemUtils.dial(mContext, "555-0100");
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void getUserInfoSucc(User user,int type) {
        // Runs for every tag, since a refresh, the first load and the store-management check all
        // end here.
        refreshLayout.finishRefresh();
        if(type == IS_LAZY_LOAD){
            refreshLayout.finishRefresh();
            showComplete();
            // Prefers the nickname and falls back to Validates.getPhoneID of the phone when the
            // nickname is empty.
            usernameTv.setText(TextUtils.isEmpty(user.getNickName())?Validates.getPhoneID( user.getPhone()): user.getNickName());
            ImageLoader.with(mContext).load(user.getAvatar()).error(mContext.getResources().getDrawable(R.mipmap.ic_head_placeholder)).circle().into(userHeadImg);
            savaUserInfo(user);
        }else if(type == 999){
            if(user == null) return;
            // Null and empty are ruled out first, so none of the equals calls below runs on a null
            // status.
            if(user.getStore().getStatusText() == null || user.getStore().getStatusText().equals("")){
                showApplyDialog();
                return;
            }
            if(user.getStore().getStatusText().equals("待审核")){
                showWaitDialog();
                return;
            }
            if(user.getStore().getStatusText().equals("审核拒绝")){
                showRefuseDialog();
                return;
            }
            if(user.getStore().getStatusText().equals("正常")){
                startActivity(new Intent(mContext, StoreMgrActivity.class));
                return;
            }
            if(user.getStore().getStatusText().equals("封禁")){
                showDisableDialog();
                return;
            }

        }

    }
    /**
     * Stores the profile and sets islogin, which onClick, onRefresh and lazyFetchData read to
     * decide whether the user is logged in.
     */
    public void savaUserInfo(User user){
        // A reply that arrives after logout has finished this screen must not log the user in
        // again.
        if(user == null || mActivity.isFinishing())
            return;
        SPUtils.saveString(mContext, "user", "userid", ""+user.getId());
        // A null or empty store id is saved as an empty string, so a storeid left by an earlier
        // user is overwritten rather than kept.
        if(user.getStore().getId() != null && !user.getStore().getId().equals("")){
            SPUtils.saveString(mContext, "user", "storeid", "" + user.getStore().getId());
        }else {
            SPUtils.saveString(mContext, "user", "storeid", "");
        }

        SPUtils.saveString(mContext,"user","userid",""+user.getId());
        SPUtils.saveString(mContext,"user","username",user.getNickName());
        SPUtils.saveString(mContext,"user","phone",user.getPhone());
        SPUtils.saveString(mContext,"user","image",user.getAvatar());
        SPUtils.saveString(mContext,"user","passwd",user.getPassword());
        SPUtils.saveBoolean(mContext,"user","islogin", true);
    }



    /**
     * Notice with a single confirm button; confirm and cancel both only dismiss.
     */
    private void showDisableDialog() {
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

    /**
     * Same shape as showDisableDialog, with the refuse message.
     */
    private void showRefuseDialog() {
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

    /**
     * Same shape as showDisableDialog, with the waiting message.
     */
    private void showWaitDialog() {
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

    private void showApplyDialog() {
        new MessageDialog.Builder(mActivity)
                .setTitle(R.string.common_tip)
                .setMessage(getResources().getString(R.string.qa_sure_join_store))
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Opens BusinessAuthActivity without dismissing the dialog; cancel only
                        // dismisses.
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
     * Delivered on the main thread because it updates views. Event types other than
     * EVENT_TYPE_UPDATE_USER are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventListener(EventEntity event) {
        switch (event.getType()) {
            case EventType.EVENT_TYPE_UPDATE_USER:
                isLogout = false;
                User user = (User) event.getObj();
                if(!TextUtils.isEmpty(user.getAvatar())){
                    ImageLoader.with(mContext).load(user.getAvatar()).error(mContext.getResources().getDrawable(R.mipmap.ic_head_placeholder)).circle().into(userHeadImg);
                }

                // The posted User updates the header at once. A tagged reload then fetches the
                // profile so that getUserInfoSucc stores it.
                mPresenter.getUserInfo(""+user.getId(),IS_LAZY_LOAD);
                // Here an empty nickname falls back to the raw phone, not to Validates.getPhoneID
                // as in getUserInfoSucc.
                usernameTv.setText(TextUtils.isEmpty(user.getNickName())?user.getPhone(): user.getNickName());
                break;
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept paired with the unregister in onDetach. EventBus rejects registering the same
        // subscriber twice, and events must stop once the fragment is detached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }
}
