/*
 * Drives the home screen: a two-column goods grid with pull-to-refresh and paged load-more, under
 * a header holding an image slider, a promotion image, a notice marquee and shortcut entries. A
 * toolbar search box and a region spinner that switches the app language sit above it. Requests go
 * through the presenter, and its success callbacks fill the views. pageNum is shared by the
 * refresh handler, the load-more handler and the goods callback; it is reset to 1 before a refresh
 * and advanced after each goods response. The header must be inflated and bound in initRecycleView
 * before any banner or notice callback arrives, since those callbacks write into its views.
 */
package com.mp.litemall.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.guotiny.library.image.ImageLoader;
import com.guotiny.library.language.LanguagesManager;
import com.guotiny.library.language.LanguagesUtils;
import com.guotiny.library.log.TXLog;
import com.guotiny.library.utils.ScreenUtil;
import com.guotiny.library.widget.RecycleGridDivider;
import com.guotiny.library.widget.marqueeview.MarqueeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpFragment;
import com.mp.litemall.model.entity.AdBanner;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.model.entity.Notice;
import com.mp.litemall.model.response.GoodsRes;
import com.mp.litemall.presenter.HomePresenter;
import com.mp.litemall.presenter.contract.HomeContract;
import com.mp.litemall.ui.activity.CategoryChooseActivity;
import com.mp.litemall.ui.activity.MainActivity;
import com.mp.litemall.ui.activity.RichTextActivity;
import com.mp.litemall.ui.activity.StoreSortActivity;
import com.mp.litemall.ui.adapter.HomeGoodsDataAdapter;
import com.mp.litemall.utils.JumpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 首页
 */

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    @BindView(R.id.toolbar_left_layout)
    LinearLayout toolbarLeftLayout;
    @BindView(R.id.toolbar_middle_layout)
    TextView toolbarMiddleLayout;
    @BindView(R.id.toolbar_right_layout)
    LinearLayout rightLayout;
    @BindView(R.id.toolbar_behavior)
    Toolbar toolbarBehavior;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.home_recycleview)
    RecyclerView recycleview;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;

    private MarqueeView marqueeView;
    private TextView tvOfficalPage, tvNewGuide, tvStore,tvCategory;
    private ImageView imgMain;
    private HomeGoodsDataAdapter dataAdapter;
    private View headview;

    /**
     * 1-based; holds the page the next goods request asks for. totalPage is recomputed from the
     * server total on each goods response.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private int totalPage = 0;
    /**
     * Keeps the header from being added twice if initRecycleView runs again.
     */
    private boolean isAddHeader = false;

    private SliderLayout sliderLayout;
    /**
     * Starts empty, so the first initAdBanner call shows the placeholder slide until banners
     * arrive.
     */
    private List<AdBanner> mBanners = new ArrayList<>();
    private List<String> mNoticeList;


    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        initToolBar();
        initMenu();
        initRecycleView();
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected void initImmersion() {
        super.initImmersion();
        // 指定一个View沉浸
        ImmersionBar.setTitleBar(this, toolbarBehavior);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes getGoodsListSucc replace the grid instead of appending to
                // it.
                pageNum = 1;
                refreshData();
                refreshlayout.resetNoMoreData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                TXLog.d("totalpage: " + totalPage + ",pageNum=" + pageNum);
                // Loads only while the next page is in range. For example, a total of 45 gives
                // totalPage 3: pages 2 and 3 are fetched, then pageNum 4 stops further requests
                // and just ends the loading indicator.
                if (pageNum <= totalPage) {
                    loadMoreData();
                    refreshlayout.resetNoMoreData();
                } else {
                    refreshlayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void lazyFetchData() {
        refreshData();
    }

    private void refreshData() {
        // These two title strings must match the cases in getBannarListSucc exactly, because that
        // callback routes each response by its title.
        mPresenter.getBannarList("首页轮播");
        mPresenter.getBannarList("首页推广");
        mPresenter.getNoticeList(2);
        // The language code is "en" when the app language is English and "cn" for any other
        // language.
        mPresenter.getGoodsList(pageNum,pageSize,"","","",LanguagesUtils.equalsLanguages(mContext, Locale.ENGLISH) ? "en" : "cn");
    }

    private void loadMoreData() {
        mPresenter.getGoodsList(pageNum,pageSize,"","","",LanguagesUtils.equalsLanguages(mContext, Locale.ENGLISH) ? "en" : "cn");
    }

    private void initToolBar() {
        toolbarLeftLayout.setVisibility(View.VISIBLE);
        toolbarMiddleLayout.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = toolbarMiddleLayout.getLayoutParams();
        // The search box is three fifths of the screen width, e.g. 648 px on a 1080 px screen.
        layoutParams.width = ScreenUtil.getScreenWidth(mContext) * 3 / 5;
        toolbarMiddleLayout.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.toolbar_left_layout, R.id.toolbar_middle_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left_layout:
                break;
            case R.id.toolbar_middle_layout:
                //跳转搜索界面
                JumpUtil.goToGoodsSortActivity(mContext, null,true);
                break;
            default:
                break;
        }
    }

    private void initRecycleView() {
        dataAdapter = new HomeGoodsDataAdapter();
        recycleview.setLayoutManager(new GridLayoutManager(mContext, 2));
        // 10dp spacing between cells, converted to pixels.
        RecycleGridDivider divider = new RecycleGridDivider(ScreenUtil.dip2px(mContext, 10), true);
        divider.setStartFrom(1);
        divider.setEndFromSize(0);
        recycleview.addItemDecoration(divider);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        headview = inflater.inflate(R.layout.header_layout_main, null);
        if (!isAddHeader) {
            dataAdapter.addHeaderView(headview);
            // initHeadView must come after inflation because it looks up views inside headview.
            initHeadView();
            isAddHeader = true;
        }

        recycleview.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Goods goods = dataAdapter.getItem(position);
                // Skips a tap that maps to no goods entry.
                if (goods == null) {
                    return;
                }
                // The goods id is passed on as a string.
                JumpUtil.goToGoodsDetailActivity(mContext, goods.getId() + "");
            }
        });
    }


    private void initHeadView() {
        sliderLayout = headview.findViewById(R.id.slider);
        marqueeView = headview.findViewById(R.id.message_marqueeview);
        tvStore = headview.findViewById(R.id.tv_store);
        tvOfficalPage = headview.findViewById(R.id.tv_website);
        tvNewGuide = headview.findViewById(R.id.tv_new_guide);
        imgMain = headview.findViewById(R.id.img_home_main);
        tvCategory = headview.findViewById(R.id.tv_category);

        initAdBanner();
        initMarqueeView();

        ViewGroup.LayoutParams layoutParams = imgMain.getLayoutParams();
        // The height is a third of the screen width, e.g. 360 px on a 1080 px screen.
        layoutParams.height = ScreenUtil.getScreenWidth(mContext) / 3;
        imgMain.setLayoutParams(layoutParams);

        tvStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, StoreSortActivity.class));
            }
        });

        tvNewGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.goToRichPageActivity(mContext, "",RichTextActivity.NEW_GUIDE);
            }
        });

        tvOfficalPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the site in whichever app handles ACTION_VIEW for this URI.
                Uri uri = Uri.parse("https://www.shop.example/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.goToCategoryActivity(mContext,CategoryChooseActivity.HOME);
            }
        });
    }

    public void initAdBanner() {
        // Called from initHeadView while mBanners is still empty, so it shows one plain-color
        // placeholder slide until refreshAdBannar replaces it.
        sliderLayout.removeAllSliders();
        if (mBanners.size() == 0) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(getContext());
            defaultSliderView
                    .setScaleType(BaseSliderView.ScaleType.FitCenterCrop)
                    .image(R.color.color_f6);
            sliderLayout.addSlider(defaultSliderView);
        }
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Stack);

        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        sliderLayout.setDuration(3500);
        // Registers this fragment for page change events.
        sliderLayout.addOnPageChangeListener(this);  //addOnPageChange

        ViewGroup.LayoutParams layoutParams = sliderLayout.getLayoutParams();
        layoutParams.height = ScreenUtil.getScreenWidth(mContext) / 3;
        sliderLayout.setLayoutParams(layoutParams);
    }

    /**
     * Rebuilds all slides from mBanners, one placeholder when the list is empty or one slide per
     * banner image otherwise, then starts auto-cycling.
     */
    private void refreshAdBannar() {
        if (mBanners.size() == 0) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(getContext());
            defaultSliderView
                    .setScaleType(BaseSliderView.ScaleType.FitCenterCrop)
                    .image(R.color.color_f6);
            sliderLayout.removeAllSliders();
            sliderLayout.addSlider(defaultSliderView);
        } else {
            sliderLayout.removeAllSliders();
            for (int i = 0; i < mBanners.size(); i++) {
                DefaultSliderView defaultSliderView = new DefaultSliderView(getContext());
                defaultSliderView
                        .setScaleType(BaseSliderView.ScaleType.FitCenterCrop)
                        .image(mBanners.get(i).getImage());
                defaultSliderView.setOnSliderClickListener(this);
                // Each slide's bundle stores its index under "position", so a click handler can
                // map the slide back to its entry in mBanners.
                defaultSliderView.bundle(new Bundle());
                defaultSliderView.getBundle().putInt("position", i);

                sliderLayout.addSlider(defaultSliderView);
            }
        }
        sliderLayout.startAutoCycle();
    }

    private void initMarqueeView() {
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
    public void onSliderClick(BaseSliderView slider) {

    }

    private void initMenu() {
        // Index 0 is the China region and index 1 the world region. The preselected index follows
        // the current language, so English shows index 1.
        spinner.setItems(getString(R.string.area_china), getString(R.string.area_world));
        if (LanguagesUtils.equalsLanguages(mContext, Locale.ENGLISH)) {
            spinner.setSelectedIndex(1);
        } else {
            spinner.setSelectedIndex(0);
        }
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                boolean isChange = false;
                switch (position) {
                    case 0:
                        isChange = LanguagesManager.setAppLanguage(mContext, Locale.CHINA);
                        break;
                    case 1:
                        isChange = LanguagesManager.setAppLanguage(mContext, Locale.ENGLISH);
                        break;
                }
                // setAppLanguage reports whether the language actually changed. Only then is
                // MainActivity restarted in a cleared task, with a fade transition, so every
                // screen is rebuilt in the new locale. Picking the region that is already active
                // does nothing.
                if (isChange) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out);
                    mActivity.finish();
                }
            }
        });
    }


    @Override
    public void getBannarListSucc(List<AdBanner> banners, String title) {
        switch (title) {
            case "首页轮播":
                mBanners = banners;
                refreshAdBannar();
                break;
            case "首页推广":
                // Only the first promotion banner is shown; an empty list hides the image.
                if (banners.size() > 0) {
                    imgMain.setVisibility(View.VISIBLE);
                    ImageLoader.with(mContext).load(banners.get(0).getImage()).into(imgMain);
                } else {
                    imgMain.setVisibility(View.GONE);
                }
        }

    }

    @Override
    public void getNoticeListSucc(List<Notice> noticeList) {
        // One list is reused across calls and cleared first, so each response replaces the
        // previous notices instead of adding to them. An empty response starts the marquee with an
        // empty list.
        if (mNoticeList == null) {
            mNoticeList = new ArrayList<>();
        }
        mNoticeList.clear();

        if (noticeList.size() > 0) {
            for (int i = 0; i < noticeList.size(); i++) {
                mNoticeList.add(noticeList.get(i).getNotice_content());
            }
        }
        marqueeView.startWithList(mNoticeList);
    }

    @Override
    public void getGoodsListSucc(GoodsRes res) {
        showComplete();
        // Rounds the total divided by pageSize upward. For example, a total of 45 gives 44 / 20 +
        // 1 = 3 and a total of 20 gives 1. A total of 0 also gives 1, because -1 / 20 truncates to
        // 0.
        totalPage = (res.getTotal() - 1) / pageSize + 1;
        // pageNum still names the page just requested, so 1 means a refresh: the list is replaced.
        // Any other page is appended.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
            dataAdapter.setList(res.goodsList);
        } else {
            refreshLayout.finishLoadMore();
            dataAdapter.addData(res.goodsList);
        }
        // Advanced after the response is applied, so it then names the next page to request.
        pageNum++;
    }
}
