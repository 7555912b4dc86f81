/*
 * Reuses the publish form to edit an existing goods item. Once the view is built, the id from the
 * Intent is fetched, and getDetailSucc fills the name, images, categories, specs, language and
 * HTML detail. Images live in one grid as ImagePath items: server images as type 2, newly picked
 * ones as type 1. Saving uploads only the type 1 files, then onMainImagesUploaded builds the comma
 * list in grid order and calls updateGoods. With nothing new to upload, it saves at once.
 */
package com.mp.litemall.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.guotiny.library.utils.EventUtil;
import com.guotiny.library.utils.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.model.entity.ImagePath;
import com.mp.litemall.ui.adapter.GridImageModifyAdapter;
import com.mp.litemall.utils.JumpUtil;
import com.mp.litemall.utils.OssUrlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 修改商品
 */
public class GoodsModifyActivity extends GoodsPublishActivity {

    @BindView(R.id.rb_cn)
    RadioButton rbCn;
    @BindView(R.id.rb_en)
    RadioButton rbEn;

    /** 代替发布页的 GridImageAdapter（发布页那个在这里不创建） */
    private GridImageModifyAdapter imageAdapter;
    private String goodsId;

    @Override
    protected void initInject() {
        // Resolves to the GoodsModifyActivity overload of the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText(R.string.goods_modify_title);
        setRightTitleText(R.string.common_save);
        // goodsId must already be set by getIntentData when this runs. The form keeps its publish
        // defaults until getDetailSucc arrives.
        mPresenter.getGoodDetail(goodsId);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // The id comes as a String extra named "id" and is passed unchanged to the detail and
        // update calls.
        goodsId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initImageGridView() {
        // Four images per row.
        detailImageGridview.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter = new GridImageModifyAdapter();
        detailImageGridview.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Delete only removes the grid item, so a removed server image is left out of the
                // next mainpic list. A null item marks the add cell, and the picker limit is 9
                // minus the images shown, so 6 images allow 3 more.
                if (view.getId() == R.id.ll_del) {
                    imageAdapter.remove(position);
                } else if (view.getId() == R.id.fiv && imageAdapter.getItem(position) == null) {
                    // 添加格子
                    JumpUtil.goToPictureSelector(GoodsModifyActivity.this, 9 - imageAdapter.getData().size(), REQUEST_IMAGE);
                }
            }
        });
    }

    @Override
    protected void save() {
        // Only the name is checked here; categories, specs and images may stay empty.
        if (TextUtils.isEmpty(etvName.getText().toString().trim())) {
            EventUtil.showToast(mContext, getString(R.string.goods_name_hint));
            return;
        }
        // 只上传新加的本地图片（type 1），原有的网络图片（type 2）保持不变
        ArrayList<String> paths = new ArrayList<>();
        for (ImagePath imagePath : imageAdapter.getData()) {
            if (imagePath.getType() == 1) {
                paths.add(imagePath.getLocalPath());
            }
        }
        // With no new files, passing null is fine: getMainpic reads the map only for type 1 items,
        // and there are none.
        if (paths.isEmpty()) {
            update(getMainpic(null));
        } else {
            // 先上传新图片，uploadSucc 里再保存
            mPresenter.uploadImage(mContext, paths, true);
        }
    }

    /**
     * 按显示顺序拼出图片地址，本地图片换成上传后的地址
     */
    private String getMainpic(Map<String, String> filePath) {
        // Example: a grid of [net A, local L], with L uploaded under key K, gives "A,<URL built
        // from K>". An empty grid gives "".
        List<String> urls = new ArrayList<>();
        for (ImagePath imagePath : imageAdapter.getData()) {
            if (imagePath.getType() == 1) {
                urls.add(OssUrlUtil.getUrl("shoucangapp", filePath.get(imagePath.getLocalPath())));
            } else {
                urls.add(imagePath.getNetPath());
            }
        }
        return TextUtils.join(",", urls);
    }

    /**
     * 参数顺序同 HttpApis.updateGoods
     */
    private void update(String mainpic) {
        // Store and user ids come from the "user" preferences. The language is "en" only when
        // rb_en is checked, otherwise "cn", and null editor HTML is sent as "".
        mPresenter.updateGoods(goodsId, SPUtils.readString(mContext, "user", "storeid"),
                SPUtils.readString(mContext, "user", "userid"),
                etvName.getText().toString().trim(),
                radioGroup.getCheckedRadioButtonId() == R.id.rb_en ? "en" : "cn",
                mEditor.getHtml() == null ? "" : mEditor.getHtml(),
                category1, category2, specStr, mainpic);
    }

    @Override
    public void getDetailSucc(Goods goods) {
        // A null result leaves the form as it is.
        if (goods == null) {
            return;
        }
        etvName.setText(goods.getName());
        List<ImagePath> images = new ArrayList<>();
        // Splitting on commas and skipping empty parts turns "a,,b," into two images.
        for (String url : goods.getMainpic().split(",")) {
            if (!TextUtils.isEmpty(url)) {
                ImagePath imagePath = new ImagePath();
                imagePath.setType(2);
                imagePath.setNetPath(url);
                images.add(imagePath);
            }
        }
        // Replaces the grid's data, so any earlier items are dropped.
        imageAdapter.setList(images);
        category1 = goods.getCategory1();
        category2 = goods.getCategory2();
        // The classify and specs rows show the selected label only when the loaded values are
        // non-empty.
        if (!TextUtils.isEmpty(category2)) {
            sbGoodsClassify.setRightText(getString(R.string.goods_selected));
        }
        // Goods without specs send "" rather than null when update runs.
        specStr = goods.getSpecs() == null ? "" : goods.getSpecs();
        if (!TextUtils.isEmpty(specStr)) {
            sbGoodsSpecs.setRightText(getString(R.string.goods_selected));
        }
        // Any type other than "en", including null, selects Chinese.
        if ("en".equals(goods.getType())) {
            rbEn.setChecked(true);
        } else {
            rbCn.setChecked(true);
        }
        mEditor.setHtml(goods.getDetail());
    }

    /**
     * 新图片都已上传（主线程）：接着保存
     */
    @Override
    protected void onMainImagesUploaded(Map<String, String> filePath) {
        update(getMainpic(filePath));
    }

    /**
     * 新选的图片作为本地图片（type 1）加进格子
     */
    @Override
    protected void onImagesChosen(List<LocalMedia> medias) {
        for (LocalMedia media : medias) {
            ImagePath imagePath = new ImagePath();
            imagePath.setType(1);
            // getPath gives the file's local path, which later serves as the key for finding its
            // uploaded name.
            imagePath.setLocalPath(getPath(media));
            imageAdapter.addData(imagePath);
        }
    }
}
