/*
 * Collects a merchant application: six text fields, three photos chosen through the picture
 * selector, and a Q&A list loaded from the presenter when the view is built. Tapping a photo opens
 * the selector with a request code, and onActivityResult stores the returned path in the matching
 * field and previews it. Submit checks the fields in order and hands the three local paths to the
 * presenter for upload. The presenter then calls submitInfo with a map from path to key, and
 * submitInfo sends the application. On submitSuccess the order number and amount go to
 * NormalPayActivity and this screen closes.
 */
package com.mp.litemall.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.guotiny.library.image.ImageLoader;
import com.guotiny.library.utils.EventUtil;
import com.guotiny.library.utils.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.Question;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.model.net.HttpResponse;
import com.mp.litemall.presenter.BusinessAuthPresenter;
import com.mp.litemall.presenter.contract.BusinessAuthContract;
import com.mp.litemall.ui.adapter.QaDataAdapter;
import com.mp.litemall.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商家入驻申请
 */
public class BusinessAuthActivity extends BaseMvpActivity<BusinessAuthPresenter> implements BusinessAuthContract.View {

    /** 营业执照、身份证正面、身份证反面的请求码 */
    private static final int REQUEST_LICENSE = 1;
    private static final int REQUEST_IDCARD_FRONT = 2;
    private static final int REQUEST_IDCARD_BACK = 3;

    private EditText etShopName;
    private EditText etLegalPerson;
    private EditText etRegion;
    private EditText etIdcard;
    private EditText etContact;
    private EditText etContactPhone;
    private ImageView ivLicense;
    private ImageView ivIdcardFront;
    private ImageView ivIdcardBack;

    private QaDataAdapter qaDataAdapter;
    /** 三张图片的本地路径 */
    private String licensePath;
    private String idcardFrontPath;
    private String idcardBackPath;

    @Override
    protected int getLayout() {
        return R.layout.activity_business_auth;
    }

    @Override
    protected void initInject() {
        // Lets the activity component fill this class's injected members through its own overload.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBack();
        setTitleText(R.string.business_auth_title);

        etShopName = findViewById(R.id.et_shop_name);
        etLegalPerson = findViewById(R.id.et_legal_person);
        etRegion = findViewById(R.id.et_region);
        etIdcard = findViewById(R.id.et_idcard);
        etContact = findViewById(R.id.et_contact);
        etContactPhone = findViewById(R.id.et_contact_phone);
        ivLicense = findViewById(R.id.iv_license);
        ivIdcardFront = findViewById(R.id.iv_idcard_front);
        ivIdcardBack = findViewById(R.id.iv_idcard_back);

        RecyclerView rvQa = findViewById(R.id.rv_qa);
        rvQa.setLayoutManager(new LinearLayoutManager(mContext));
        qaDataAdapter = new QaDataAdapter();
        rvQa.setAdapter(qaDataAdapter);

        // The Q&A request starts only after the adapter exists, so getQaListSucc has qaDataAdapter
        // to fill.
        mPresenter.getQaList();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // All taps go to onClick, with this activity as the listener.
        ivLicense.setOnClickListener(this);
        ivIdcardFront.setOnClickListener(this);
        ivIdcardBack.setOnClickListener(this);
        findViewById(R.id.tv_protocol).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_license:
                // Each picker opens for one image. The request code tells onActivityResult which
                // slot receives it.
                JumpUtil.goToPictureSelector(this, 1, REQUEST_LICENSE);
                break;
            case R.id.iv_idcard_front:
                JumpUtil.goToPictureSelector(this, 1, REQUEST_IDCARD_FRONT);
                break;
            case R.id.iv_idcard_back:
                JumpUtil.goToPictureSelector(this, 1, REQUEST_IDCARD_BACK);
                break;
            case R.id.tv_protocol:
                // Opens the rich text page with the store agreement title and the
                // RichTextActivity.STORE_PROTOCOL key.
                JumpUtil.goToRichPageActivity(mContext, getString(R.string.store_apply_protocol), RichTextActivity.STORE_PROTOCOL);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * 依次检查每一项，第一项为空时提示并返回
     */
    private void submit() {
        // The order of this array decides which empty field is reported, and the toast shows that
        // field's hint. For example, with both shop name and phone empty, only the shop name hint
        // appears. Because of trim, a field holding only spaces counts as empty.
        EditText[] fields = {etShopName, etLegalPerson, etRegion, etIdcard, etContact, etContactPhone};
        for (EditText field : fields) {
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                EventUtil.showToast(mContext, field.getHint().toString());
                return;
            }
        }
        // Photos are checked only after every text field passes: license first, then ID card
        // front, then back. Each message fills the business_auth_upload format with the missing
        // photo's name.
        if (TextUtils.isEmpty(licensePath)) {
            EventUtil.showToast(mContext, getString(R.string.business_auth_upload, getString(R.string.business_auth_license)));
            return;
        }
        if (TextUtils.isEmpty(idcardFrontPath)) {
            EventUtil.showToast(mContext, getString(R.string.business_auth_upload, getString(R.string.business_auth_idcard_front)));
            return;
        }
        if (TextUtils.isEmpty(idcardBackPath)) {
            EventUtil.showToast(mContext, getString(R.string.business_auth_upload, getString(R.string.business_auth_idcard_back)));
            return;
        }
        // The paths are listed in license, front, back order, but submitInfo looks each one up by
        // its path, not by its position.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(licensePath);
        paths.add(idcardFrontPath);
        paths.add(idcardBackPath);
        // 图片全部上传后回调 submitInfo
        mPresenter.uploadImage(mContext, paths);
    }

    /**
     * imgUrl：本地路径 → OSS 对象 key。OSS 回调不在主线程。参数顺序同 HttpApis.applyStore
     */
    @Override
    public void submitInfo(final Map<String, String> imgUrl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The user id comes from the "user" preferences. The three photo arguments are the
                // map's keys for the current license and ID card paths, placed between the text
                // values.
                mPresenter.doSubmitInfo(SPUtils.readString(mContext, "user", "userid"),
                        etShopName.getText().toString().trim(),
                        etLegalPerson.getText().toString().trim(),
                        etRegion.getText().toString().trim(),
                        imgUrl.get(licensePath),
                        etIdcard.getText().toString().trim(),
                        imgUrl.get(idcardFrontPath),
                        imgUrl.get(idcardBackPath),
                        etContact.getText().toString().trim(),
                        etContactPhone.getText().toString().trim());
            }
        });
    }

    /**
     * 申请已提交，去支付入驻费用
     */
    @Override
    public void submitSuccess(HttpResponse.ShopApplyResp applyResp) {
        // The pay screen gets the order number as orderString, the amount as total, and the pay
        // type flag. finish() takes the form off the back stack, so Back does not return to it.
        Intent intent = new Intent(mContext, NormalPayActivity.class);
        intent.putExtra("orderString", applyResp.getOrderno());
        intent.putExtra("total", applyResp.getTotal());
        intent.putExtra("type", OrderPayBaseActivity.ORDER_PAY_FLAG_GOOD);
        startActivity(intent);
        finish();
    }

    @Override
    public void getQaListSucc(List<Question> questions) {
        // Replaces the adapter's rows with the loaded questions.
        qaDataAdapter.setList(questions);
    }

    @Override
    public void getUserInfoSucc(User user, int type) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as a cancelled picker, leaves the earlier path and
        // preview unchanged.
        if (resultCode == RESULT_OK) {
            // Only the first selection is read, matching the limit of one passed to the picker.
            LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
            // A compressed copy is preferred when the selector made one, so that file is the one
            // uploaded.
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            // An unknown request code stores nothing.
            switch (requestCode) {
                case REQUEST_LICENSE:
                    licensePath = path;
                    ImageLoader.with(mContext).load(path).into(ivLicense);
                    break;
                case REQUEST_IDCARD_FRONT:
                    idcardFrontPath = path;
                    ImageLoader.with(mContext).load(path).into(ivIdcardFront);
                    break;
                case REQUEST_IDCARD_BACK:
                    idcardBackPath = path;
                    ImageLoader.with(mContext).load(path).into(ivIdcardBack);
                    break;
            }
        }
    }
}
