/*
 * Shows one goods item: it reads an id from the launching intent, asks the presenter for that
 * item, and fills a banner slider, a spec list and an HTML detail view from the returned Goods.
 * Loading happens in two steps. getDetailSucc receives the item and requests its shop by shop id,
 * and getShopInfoSucc keeps that Store in mStore for the shop and call buttons. mBanners is shared
 * by the slider rebuild and the full-screen image pager that a banner tap opens, so the position
 * saved on each slide indexes that list.
 */
package com.mp.litemall.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.json.JSONUtil;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.common.base.Splitter;
import com.guotiny.library.dialog.MessageDialog;
import com.guotiny.library.image.ImageLoader;
import com.guotiny.library.utils.ScreenUtil;
import com.guotiny.library.utils.SystemUtils;
import com.guotiny.library.widget.mutilimageview.ImagePagerActivity;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.model.entity.Specs;
import com.mp.litemall.model.entity.Store;
import com.mp.litemall.presenter.GoodsDetailPresenter;
import com.mp.litemall.presenter.contract.GoodsDetailContract;
import com.mp.litemall.richeditor.RichText;
import com.mp.litemall.ui.adapter.SpecsDetailDataAdapter;
import com.mp.litemall.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailPresenter> implements GoodsDetailContract.View,
        BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    @BindView(R.id.slider)
    SliderLayout sliderLayout;

    /**
     * Image URLs from the item's mainpic, split on commas; empty until the detail arrives, and
     * read again by onSliderClick to open the pager.
     */
    private List<String> mBanners = new ArrayList<>();
    /**
     * Goods id from the intent extra "id"; when it is null or empty, initView closes the screen
     * instead of loading.
     */
    private String mGoodId;
    @BindView(R.id.tv_content)
    RichText richText;
    @BindView(R.id.img_store)
    AppCompatImageView imgStore;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.ll_specs)
    LinearLayout llSpec;
    @BindView(R.id.recyclerview_spec)
    RecyclerView recyclerViewSpec;
    /**
     * Created in initSpecRecycleView only when the loaded item has a spec string, so it stays null
     * for items without specs.
     */
    private SpecsDetailDataAdapter dataAdapter;
    /**
     * Shop from getShopInfoSucc; both buttons do nothing while this is still null.
     */
    private Store mStore;

    @Override
    protected void initInject() {
        // Injection sets mPresenter through the members injector; initView calls it to start
        // loading.
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        mGoodId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBack();
        setTitleText("商品详情");

        // mBanners is still empty here, so the slider starts with one plain placeholder slide.
        initAdBanner();

        // Converts 5 dp to pixels for each of the four sides of the detail view.
        richText.setPadding(ScreenUtil.dip2px(mContext, 5), ScreenUtil.dip2px(mContext, 5)
                , ScreenUtil.dip2px(mContext, 5), ScreenUtil.dip2px(mContext, 5));

        // With no id there is nothing to request, so the screen finishes before the presenter is
        // called.
        if (TextUtils.isEmpty(mGoodId)) {
            finish();
            return;
        }

        mPresenter.getGoodDetail(mGoodId);
    }

    public void initAdBanner() {
        sliderLayout.removeAllSliders();
        // Placeholder slide filled with the color_f6 resource, shown until real images arrive.
        if (mBanners.size() == 0) {
            DefaultSliderView sliderView = new DefaultSliderView(mContext);
            sliderView.setScaleType(BaseSliderView.ScaleType.FitCenterCrop)
                    .image(R.color.color_f6);
            sliderLayout.addSlider(sliderView);
        }

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Stack);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        sliderLayout.setDuration(3500);
        // Registers this activity as page listener; its three page callbacks below are empty.
        sliderLayout.addOnPageChangeListener(this);

        ViewGroup.LayoutParams params = sliderLayout.getLayoutParams();
        // Height is four fifths of the screen width: a 1080 px wide screen gives 1080 * 4 / 5 =
        // 864 px. Multiplying before dividing keeps integer truncation to the last step.
        params.height = ScreenUtil.getScreenWidth(mContext) * 4 / 5;
        sliderLayout.setLayoutParams(params);
    }

    /**
     * Rebuilds the slides from mBanners: one placeholder when the list is empty, otherwise one
     * clickable slide per URL. Auto cycling starts in both cases.
     */
    private void refreshAdBannar() {
        if (mBanners.size() == 0) {
            DefaultSliderView sliderView = new DefaultSliderView(mContext);
            sliderView.setScaleType(BaseSliderView.ScaleType.FitCenterCrop)
                    .image(R.color.color_f6);
            sliderLayout.removeAllSliders();
            sliderLayout.addSlider(sliderView);
        } else {
            sliderLayout.removeAllSliders();
            for (int i = 0; i < mBanners.size(); i++) {
                DefaultSliderView sliderView = new DefaultSliderView(mContext);
                sliderView.setScaleType(BaseSliderView.ScaleType.FitCenterCrop)
                        .image(mBanners.get(i));
                sliderView.setOnSliderClickListener(this);
                // Each slide stores its index in a bundle so onSliderClick knows which image was
                // tapped; the third URL gets position 2.
                sliderView.bundle(new Bundle());
                sliderView.getBundle().putInt("position", i);
                sliderLayout.addSlider(sliderView);
            }
        }
        sliderLayout.startAutoCycle();
    }

    @OnClick({R.id.tv_go_shop, R.id.tv_call})
    @Override
    public void onClick(View v) {
        // Both buttons need the shop loaded by getShopInfoSucc, so each case returns early while
        // mStore is null.
        switch (v.getId()) {
            case R.id.tv_go_shop:
                if(mStore == null){
                    return;
                }

                JumpUtil.go2StoreDetailActivity(mContext,mStore);
                break;

            case R.id.tv_call:
                if(mStore == null){
                    return;
                }

                // Confirmation before dialing the shop's contact phone; confirm dials and cancel
                // only dismisses the dialog.
                new MessageDialog.Builder((GoodsDetailActivity) mContext)
                        .setTitle(R.string.common_tip)
                        .setMessage("拨打电话:" + mStore.getContactPhone())
                        // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(Dialog dialog) {
                                // mStore is read when confirm is pressed, not when the dialog is
                                // built.
                                SystemUtils.dial(mContext, mStore.getContactPhone());
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Only real banner slides get a click listener in refreshAdBannar, so the placeholder
        // never reaches here and the bundle is always present.
        int position = slider.getBundle().getInt("position");
        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(100, 100);
        // Opens every banner in the pager, starting at the tapped one, with a 100 by 100 image
        // size.
        ImagePagerActivity.startImagePagerActivity(mContext, mBanners, position, imageSize);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void getDetailSucc(Goods goods) {
        // A null item skips both the shop request and all view updates, so the placeholder slide
        // stays.
        if(goods == null){
            return;
        }

        //获取店主信息
        mPresenter.getShopInfo(goods.getShopId() + "");

        //轮播图
        List<String> banners = Splitter.on(",").splitToList(goods.getMainpic());
        // The list is cleared and refilled in place because the click handler reads this same
        // list. For example, mainpic "a.jpg,b.jpg" gives two slides at positions 0 and 1.
        mBanners.clear();
        mBanners.addAll(banners);
        refreshAdBannar();

        //规格处理
        if (TextUtils.isEmpty(goods.getSpecs())) {
            // A null or empty spec string hides the whole spec section.
            llSpec.setVisibility(View.GONE);
        } else {
            llSpec.setVisibility(View.VISIBLE);
            // Each load that has specs creates a new adapter, replacing any earlier one.
            initSpecRecycleView();
            // The spec string is read as a JSON array and each element is mapped to a Specs.
            List<Specs> specs = JSONUtil.parseArray(goods.getSpecs()).toList(Specs.class);
            dataAdapter.setList(specs);
        }

        //详情信息
        richText.setHtml(goods.getDetail());
    }

    private void initSpecRecycleView() {
        // Specs are listed vertically, one row per Specs entry.
        recyclerViewSpec.setLayoutManager(new LinearLayoutManager(mContext));
        dataAdapter = new SpecsDetailDataAdapter();
        recyclerViewSpec.setAdapter(dataAdapter);
    }

    @Override
    public void getShopInfoSucc(Store store) {
        // Saved for the two buttons before the logo and name are filled; store is used directly,
        // so a null store here would fail.
        mStore = store;
        ImageLoader.with(mContext)
                .load(store.getUrl())
                .circle(8)
                .into(imgStore);
        tvStoreName.setText(store.getShopName());
    }
}
