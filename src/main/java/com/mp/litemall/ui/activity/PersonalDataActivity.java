/*
 * Runs the personal-data screen. When the screen opens it asks the presenter for the user saved in
 * preferences, then shows the nickname and a circular avatar. Tapping the head opens an image
 * picker with crop and compression; the picked file comes back through onActivityResult and is
 * uploaded through the presenter. The name row opens an editor screen, and the new name returns as
 * an EventBus event handled by onUpdateInfo. mUser, set once the info loads, is what the name row
 * and the name update both depend on. EventBus registration follows window attach and detach.
 */
package com.mp.litemall.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.guotiny.library.component.GlideEngine;
import com.guotiny.library.dialog.AddressDialog;
import com.guotiny.library.image.ImageLoader;
import com.guotiny.library.utils.EventUtil;
import com.guotiny.library.utils.SPUtils;
import com.guotiny.library.widget.SettingBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.model.eventbus.EventEntity;
import com.mp.litemall.model.eventbus.EventType;
import com.mp.litemall.presenter.PersonalDataPresenter;
import com.mp.litemall.presenter.contract.PersonalDataContract;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalDataActivity extends BaseMvpActivity<PersonalDataPresenter> implements
        PersonalDataContract.View {


    @BindView(R.id.iv_person_data_head)
    ImageView mHeadView;
    @BindView(R.id.sb_person_data_id)
    SettingBar mIDView;
    @BindView(R.id.sb_person_data_name)
    SettingBar mNameView;
    @BindView(R.id.sb_person_data_address)
    SettingBar mAddressView;
    @BindView(R.id.sb_person_data_phone)
    SettingBar mPhoneView;

    /**
     * Null until getUserInfoSucc runs; the name row does nothing before that.
     */
    private User mUser;

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        initTitleBack();
        setTitleText(R.string.personal_center);

        // The user id is read from preferences; getUserInfoSucc receives a type alongside the user
        // but does not read it.
        mPresenter.getUserInfo(SPUtils.readString(mContext, "user",
                "userid"), 0);
    }

    @Override
    @OnClick({R.id.fl_person_data_head, R.id.sb_person_data_name, R.id.sb_person_data_address, R
            .id.sb_person_data_phone, R.id.sb_modify_pwd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_person_data_head:
                chooseImg();
                break;
            case R.id.sb_person_data_name:
                // Returning here stops the editor from opening before the user info has loaded,
                // since its current value comes from mUser.
                if (mUser == null) {
                    return;
                }
                // The editor gets "type" set to "username" and the current nickname as "value"; a
                // name-change event is handled in onUpdateInfo.
                Intent intent = new Intent(mContext, UpdateInfoActivity.class);
                intent.putExtra("type", "username");
                intent.putExtra("value", mUser.getNickName());
                mContext.startActivity(intent);
                break;
            case R.id.sb_person_data_address:
                // With areas ignored, the dialog still hands back province, city and district, but
                // only province and city are used, joined with no separator: province "A" and city
                // "B" show as "AB". Only the displayed text changes.
                new AddressDialog.Builder(this)
                        .setIgnoreArea()
                        .setListener(new AddressDialog.OnListener() {
                            @Override
                            public void onSelected(Dialog dialog, String province, String city,
                                                   String district) {
                                // The row text is replaced only when the new pair differs from
                                // what is shown.
                                if (!mAddressView.getRightText().equals(province + city)) {
                                    mAddressView.setRightText(province + city);
                                }

                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.sb_person_data_phone:

                break;
            case R.id.sb_modify_pwd:
                startActivity(new Intent(mContext, PasswordResetActivity.class));
                break;
        }
    }

    private void chooseImg() {
        // The picker allows exactly one image, from the gallery or the camera, with a 1:1 crop
        // that can be freely adjusted and compression turned on. The cast requires mContext to be
        // this activity. The result arrives in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(
                (PersonalDataActivity) mContext)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void getUserInfoSucc(User user, int type) {
        // The user is stored before the views are updated so that the name row and name updates
        // can use it from now on.
        mUser = user;
        mNameView.setRightText(user.getNickName());
        // If the avatar fails to load, the placeholder drawable is shown instead, also drawn as a
        // circle.
        ImageLoader.with(mContext).load(user.getAvatar())
                .error(getResources().getDrawable(R.mipmap.ic_head_placeholder))
                .circle().into(mHeadView);
    }

    @Override
    public void updateImageSuccess(String imagePath) {
        ImageLoader.with(mContext).load(imagePath).circle()
                .error(getResources().getDrawable(R.mipmap.ic_head_placeholder)).into(mHeadView);
        // The new avatar path is saved under "image" in the "user" preferences and posted as an
        // event so that other subscribers showing the head can refresh.
        SPUtils.saveString(mContext, "user", "image", imagePath);

        EventBus.getDefault().post(new EventEntity(EventType.EVENT_TYPE_UPDATE_USER_HEAD, imagePath));
    }

    @Override
    public void updateSuccess(String message) {
        EventUtil.showToast(mContext, message);
    }

    /**
     * Runs on the main thread because it writes to mNameView. Only the user-name event is handled,
     * and any other type falls through. The new name is sent with the user's id turned into a
     * string. The row is updated at once, without waiting for updateSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateInfo(EventEntity eventEntity) {
        String type = eventEntity.getType();
        switch (type) {
            case EventType.EVENT_TYPE_UPDATE_USER_NAME:
                String name = eventEntity.getStr();
                mPresenter.updateUserName(mUser.getId() + "", name);
                mNameView.setRightText(name);
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keep the two calls paired; events
        // posted while the window is detached are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks skip the upload entirely.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Single-selection mode makes the first item the only one, and the compressed
                    // path is used because compression was enabled. The log shows whole kilobytes
                    // by integer division, so 153600 bytes prints "150k".
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    String path = localMedia.get(0).getCompressPath();
                    File file = new File(path);
                    Log.i("compress image result:", (file.length() / 1024) + "k");
                    //上传图片
                    mPresenter.uploadImage(mContext, SPUtils.readString(mContext, "user",
                            "userid"), path);
                    break;
            }
        }
    }
}
