/*
 * Collects a new goods listing (name, up to nine pictures, category, specs, language and rich-text
 * HTML detail) and sends it through the presenter's goodPublish. The category arrives by EventBus
 * from the category screen, specs come back through onActivityResult, and pictures come from the
 * picture selector into the image grid. When the grid has pictures, saving uploads them first;
 * uploadSucc then turns the returned object keys into URLs in grid order, and only after that is
 * goodPublish called. The protected methods (grid setup, path choice, save, upload completion,
 * image arrival) are the steps a subclass can replace.
 */
package com.mp.litemall.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.guotiny.library.utils.EventUtil;
import com.guotiny.library.utils.SPUtils;
import com.guotiny.library.widget.SettingBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.Classify;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.model.eventbus.EventEntity;
import com.mp.litemall.model.eventbus.EventType;
import com.mp.litemall.presenter.GoodsPublishPresenter;
import com.mp.litemall.presenter.contract.GoodsPublishContract;
import com.mp.litemall.richeditor.RichEditor;
import com.mp.litemall.ui.adapter.GridImageAdapter;
import com.mp.litemall.utils.JumpUtil;
import com.mp.litemall.utils.OssUrlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布商品；修改商品 GoodsModifyActivity 继承它，换掉图片格子、保存等几步
 */
public class GoodsPublishActivity extends BaseMvpActivity<GoodsPublishPresenter> implements GoodsPublishContract.View {

    /** 商品图片、详情插图、规格编辑的请求码 */
    protected static final int REQUEST_IMAGE = 188;
    /**
     * The editor and spec codes are private. Only REQUEST_IMAGE is visible to subclasses, so a
     * subclass can open the grid picker with the code that onActivityResult routes to
     * onImagesChosen.
     */
    private static final int REQUEST_EDITOR_IMAGE = 189;
    private static final int REQUEST_SPEC = 190;

    @BindView(R.id.detail_image_gridview)
    RecyclerView detailImageGridview;
    @BindView(R.id.etv_name)
    EditText etvName;
    @BindView(R.id.sb_goods_classify)
    SettingBar sbGoodsClassify;
    @BindView(R.id.sb_goods_specs)
    SettingBar sbGoodsSpecs;
    @BindView(R.id.editor)
    RichEditor mEditor;
    @BindView(R.id.action_undo)
    ImageButton action_undo;
    @BindView(R.id.action_redo)
    ImageButton action_redo;
    @BindView(R.id.action_font)
    ImageButton action_font;
    @BindView(R.id.action_add)
    ImageButton action_add;
    /**
     * Toolbar row under the editor. The font and add panels below it are toggled by action_font
     * and action_add.
     */
    @BindView(R.id.ll_layout_editor)
    LinearLayout llLayoutEditor;
    @BindView(R.id.action_bold)
    ImageButton ib_Bold;
    @BindView(R.id.action_italic)
    ImageButton ib_Italic;
    @BindView(R.id.action_strikethrough)
    ImageButton ib_StrikeThough;
    @BindView(R.id.action_blockquote)
    ImageButton ib_BlockQuote;
    @BindView(R.id.action_heading1)
    ImageButton ib_H1;
    @BindView(R.id.action_heading2)
    ImageButton ib_H2;
    @BindView(R.id.action_heading3)
    ImageButton ib_H3;
    @BindView(R.id.action_heading4)
    ImageButton ib_H4;
    @BindView(R.id.ll_layout_font)
    LinearLayout llLayoutFont;
    @BindView(R.id.action_image)
    ImageButton actionImage;
    @BindView(R.id.action_link)
    ImageButton actionLink;
    @BindView(R.id.action_split)
    ImageButton actionSplit;
    @BindView(R.id.ll_layout_add)
    LinearLayout llLayoutAdd;
    @BindView(R.id.rl_layout_editor)
    RelativeLayout rlLayoutEditor;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightTv;
    /**
     * Language choice: rb_en sends "en", and any other checked button, or none, sends "cn".
     */
    @BindView(R.id.rg_area)
    RadioGroup radioGroup;

    /**
     * Holds the chosen LocalMedia in display order. save uploads from it, and onMainImagesUploaded
     * reads it again to order the URLs, so both must see the same list.
     */
    private GridImageAdapter imageAdapter;
    /** 一级、二级分类 id，规格 json */
    protected String category1 = "";
    protected String category2 = "";
    protected String specStr = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_publish;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBack();
        setTitleText(R.string.goods_publish_title);
        setRightTitleText(R.string.goods_publish_save);
        mEditor.setPlaceholder(getString(R.string.goods_detail_hint));

        initImageGridView();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // 分类选择页通过 EventBus 返回所选分类
        EventBus.getDefault().register(this);
    }

    /**
     * Lays pictures out four to a row. The add tile opens the picker for only the room left out of
     * nine; for example, with 3 pictures already chosen the picker allows 6.
     */
    protected void initImageGridView() {
        detailImageGridview.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter = new GridImageAdapter();
        detailImageGridview.setAdapter(imageAdapter);
        imageAdapter.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                JumpUtil.goToPictureSelector(GoodsPublishActivity.this, 9 - imageAdapter.getData().size(), REQUEST_IMAGE);
            }
        });
        imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the delete button inside a tile removes that picture; other child clicks
                // are ignored.
                if (view.getId() == R.id.ll_del) {
                    imageAdapter.remove(position);
                }
            }
        });
    }

    /**
     * 压缩过的图片用压缩后的文件，否则用原图
     */
    protected String getPath(LocalMedia media) {
        return media.isCompressed() ? media.getCompressPath() : media.getPath();
    }

    @Override
    @OnClick({R.id.sb_goods_classify, R.id.sb_goods_specs, R.id.action_undo, R.id.action_redo, R.id.action_font,
            R.id.action_add, R.id.action_bold, R.id.action_italic, R.id.action_strikethrough, R.id.action_blockquote,
            R.id.action_heading1, R.id.action_heading2, R.id.action_heading3, R.id.action_heading4, R.id.action_image,
            R.id.action_link, R.id.action_split, R.id.toolbar_right_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sb_goods_classify:
                JumpUtil.goToCategoryActivity(mContext, CategoryChooseActivity.GOOD_PUBLISH);
                break;
            case R.id.sb_goods_specs:
                // The current spec string goes out so the spec screen starts from it. The edited
                // string comes back under the same "spec" key for REQUEST_SPEC.
                Intent intent = new Intent(mContext, SpecsEditActivity.class);
                intent.putExtra("spec", specStr);
                startActivityForResult(intent, REQUEST_SPEC);
                break;
            case R.id.action_undo:
                mEditor.undo();
                break;
            case R.id.action_redo:
                mEditor.redo();
                break;
            case R.id.action_font:
                // The font and add panels are exclusive: opening one hides the other, and tapping
                // the same button again hides its own panel.
                llLayoutAdd.setVisibility(View.GONE);
                llLayoutFont.setVisibility(llLayoutFont.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.action_add:
                llLayoutFont.setVisibility(View.GONE);
                llLayoutAdd.setVisibility(llLayoutAdd.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.action_bold:
                mEditor.setBold();
                break;
            case R.id.action_italic:
                mEditor.setItalic();
                break;
            case R.id.action_strikethrough:
                mEditor.setStrikeThrough();
                break;
            case R.id.action_blockquote:
                mEditor.setBlockquote();
                break;
            case R.id.action_heading1:
                mEditor.setHeading(1);
                break;
            case R.id.action_heading2:
                mEditor.setHeading(2);
                break;
            case R.id.action_heading3:
                mEditor.setHeading(3);
                break;
            case R.id.action_heading4:
                mEditor.setHeading(4);
                break;
            case R.id.action_image:
                // 选一张图，上传后把地址插入详情
                JumpUtil.goToPictureSelector(this, 1, REQUEST_EDITOR_IMAGE);
                break;
            case R.id.action_link:
                showLinkDialog();
                break;
            case R.id.action_split:
                mEditor.insertHr();
                break;
            case R.id.toolbar_right_text:
                save();
                break;
        }
    }

    private void showLinkDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.editor_link)
                .input("http://", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        mEditor.insertLink(input.toString(), input.toString());
                    }
                }).show();
    }

    /**
     * Requires a non-blank name (spaces alone count as blank) and otherwise shows the name hint as
     * a toast. With no pictures it publishes at once with an empty picture string; otherwise
     * publishing waits until the banner upload reaches uploadSucc.
     */
    protected void save() {
        if (TextUtils.isEmpty(etvName.getText().toString().trim())) {
            EventUtil.showToast(mContext, getString(R.string.goods_name_hint));
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : imageAdapter.getData()) {
            // The uploaded path is the one getPath picks, and the upload result is keyed by it.
            // onMainImagesUploaded calls getPath again to look each key up, so the two calls must
            // agree for the same media.
            paths.add(getPath(media));
        }
        if (paths.isEmpty()) {
            publish("");
        } else {
            // 先上传商品图片，uploadSucc 里再发布
            mPresenter.uploadImage(mContext, paths, true);
        }
    }

    /**
     * 参数顺序同 HttpApis.addGoods
     */
    private void publish(String mainpic) {
        // Store and user ids come from the "user" preferences saved at login and read "" when
        // absent. The HTML falls back to "" when the editor returns null.
        mPresenter.goodPublish(SPUtils.readString(mContext, "user", "storeid"),
                SPUtils.readString(mContext, "user", "userid"),
                etvName.getText().toString().trim(),
                radioGroup.getCheckedRadioButtonId() == R.id.rb_en ? "en" : "cn",
                mEditor.getHtml() == null ? "" : mEditor.getHtml(),
                category1, category2, specStr, mainpic);
    }

    @Override
    public void publishSucc() {
        EventUtil.showToast(mContext, getString(R.string.common_op_success));
        finish();
    }

    @Override
    public void getDetailSucc(Goods goods) {

    }

    /**
     * 上传完成：isBanner 为 true 是商品图片（接着发布），false 是详情插图。OSS 回调不在主线程。
     */
    @Override
    public void uploadSucc(final Map<String, String> filePath, final boolean isBanner) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isBanner) {
                    onMainImagesUploaded(filePath);
                } else {
                    // Detail uploads come from a one-picture pick, but every key in the map is
                    // inserted. Each becomes an image at the shop.oss endpoint, then
                    // /shoucangapp/, then the key, with empty alt text.
                    for (String key : filePath.values()) {
                        mEditor.insertImage(OssUrlUtil.getUrl("shoucangapp", key), "");
                    }
                }
            }
        });
    }

    /**
     * 商品图片都已上传（主线程）：按显示顺序拼出地址后发布
     */
    protected void onMainImagesUploaded(Map<String, String> filePath) {
        // Walks the grid rather than the map, so the URL order matches what the user sees. For
        // example, pictures a then b with keys k1 and k2 give mainpic as the URL for k1, a comma,
        // then the URL for k2.
        List<String> urls = new ArrayList<>();
        for (LocalMedia media : imageAdapter.getData()) {
            urls.add(OssUrlUtil.getUrl("shoucangapp", filePath.get(getPath(media))));
        }
        publish(TextUtils.join(",", urls));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseClassify(EventEntity eventEntity) {
        // Only the classify-choose event is handled. Other EventEntity types leave the stored
        // category unchanged.
        switch (eventEntity.getType()) {
            case EventType.EVENT_TYPE_CLASSIFY_CHOOSE:
                // 事件带一级分类 id 和所选的二级分类
                Classify classify = (Classify) eventEntity.getObj();
                category1 = eventEntity.getId();
                category2 = classify.getId();
                // The bar shows only the second-level name, while both ids are kept for publish.
                sbGoodsClassify.setRightText(classify.getName());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 规格页点确定时以 RESULT_OK 返回规格
        if (requestCode == REQUEST_SPEC) {
            // A cancelled spec edit leaves specStr and its label as they were. The early return
            // keeps spec results away from the picture parsing below.
            if (resultCode == RESULT_OK) {
                specStr = data.getStringExtra("spec");
                sbGoodsSpecs.setRightText(getString(R.string.goods_selected));
            }
            return;
        }
        // Both picture requests parse the selector's result list; a non-OK result from either is
        // dropped.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case REQUEST_IMAGE:
                    onImagesChosen(medias);
                    break;
                case REQUEST_EDITOR_IMAGE:
                    ArrayList<String> paths = new ArrayList<>();
                    // The editor picker was opened with a limit of one, so only the first item is
                    // uploaded. The false flag marks it as a detail picture for uploadSucc.
                    paths.add(getPath(medias.get(0)));
                    mPresenter.uploadImage(mContext, paths, false);
                    break;
            }
        }
    }

    /**
     * 选好了商品图片，加进图片格子
     */
    protected void onImagesChosen(List<LocalMedia> medias) {
        // Appends after the existing tiles, so newly picked pictures follow earlier ones in the
        // published order.
        imageAdapter.addData(medias);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initEvent; without it the destroyed screen would still
        // receive classify events.
        EventBus.getDefault().unregister(this);
    }
}
