/*
 * Shows a shop's name, avatar and its goods in a two-column grid with pull-to-refresh and paging.
 * getIntentData reads the Store, and initView builds the list and header before filling them, then
 * loads page 1. pageNum, pageSize and totalPage are shared by the refresh, load-more and result
 * callbacks. A refresh resets paging, and each successful result advances pageNum. A load-more is
 * sent only while pageNum has not passed totalPage. Tapping a goods item opens its detail page.
 */
package com.mp.litemall.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guotiny.library.image.ImageLoader;
import com.guotiny.library.language.LanguagesUtils;
import com.guotiny.library.utils.ScreenUtil;
import com.guotiny.library.widget.RecycleGridDivider;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.model.entity.Store;
import com.mp.litemall.model.response.GoodsRes;
import com.mp.litemall.model.response.StoreRes;
import com.mp.litemall.presenter.StorePresenter;
import com.mp.litemall.presenter.contract.StoreContract;
import com.mp.litemall.ui.adapter.HomeGoodsDataAdapter;
import com.mp.litemall.utils.JumpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Locale;

/**
 * @describe 商家详情Activity
 **/
public class StoreDetailActivity extends BaseMvpActivity<StorePresenter> implements StoreContract.View {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private TextView tvStoreName;
    private ImageView imgHead;

    private HomeGoodsDataAdapter dataAdapter;
    private Store store;

    /**
     * pageNum is the next page to request; it starts at 1 and getGoodsListSucc advances it.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * totalPage is 0 until the first result arrives, so a load-more before that sends no request.
     */
    private int totalPage = 0;
    private View headview;
    private boolean isAddHeader = false;

    @Override
    protected void initView() {
        super.initView();
        initTitleBack();
        // The list and its header must be built first, because the lines below write into the
        // header's views.
        initRecycleView();
        setTitleText(store.getShopName());
        tvStoreName.setText(store.getShopName());
        // The avatar is loaded from the store's URL and drawn in a circle.
        ImageLoader.with(mContext).load(store.getUrl()).circle().into(imgHead);
        refreshData();
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        store = (Store) getIntent().getSerializableExtra("store");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with 45 goods: totalPage is 3, and after pages 1 to 3 pageNum is 4, so
                // the next pull only ends the load-more.
                if (pageNum <= totalPage) {
                    loadMoreData();
                    // This clears any earlier no-more-data state, so later pulls still ask for
                    // pages.
                    refreshLayout.resetNoMoreData();
                } else {
                    // Past the last page nothing is requested and the loading indicator is
                    // stopped.
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Going back to page 1 makes getGoodsListSucc replace the list instead of appending to it.
        pageNum = 1;
        totalPage = 0;
        // The two empty strings are passed as they are. The last argument is "en" when the app
        // language equals English and "cn" for any other language.
        mPresenter.getGoodsList(pageNum, pageSize, store.getId(), "", "", LanguagesUtils.equalsLanguages(mContext, Locale.ENGLISH) ? "en" : "cn");
        refreshLayout.resetNoMoreData();
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // Uses the current pageNum, which the last successful result has already moved forward.
        mPresenter.getGoodsList(pageNum, pageSize, store.getId(), "", "", LanguagesUtils.equalsLanguages(mContext, Locale.ENGLISH) ? "en" : "cn");
    }

    private void initRecycleView() {
        dataAdapter = new HomeGoodsDataAdapter();
        recycleview.setLayoutManager(new GridLayoutManager(mContext, 2));
        RecycleGridDivider divider = new RecycleGridDivider(ScreenUtil.dip2px(mContext, 10), true);
        divider.setStartFrom(1);
        divider.setEndFromSize(0);
        recycleview.addItemDecoration(divider);
        headview = LayoutInflater.from(mContext).inflate(R.layout.header_layout_store, null);
        // The flag stops the header from being added, and its views looked up, more than once.
        if (!isAddHeader) {
            dataAdapter.addHeaderView(headview);
            initHeadView();
            isAddHeader = true;
        }
        recycleview.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A null item makes the tap do nothing.
                Goods goods = dataAdapter.getItem(position);
                if (goods == null) {
                    return;
                }
                // The goods id is passed as a string.
                JumpUtil.goToGoodsDetailActivity(mContext, goods.getId() + "");
            }
        });
    }

    /**
     * Fills the fields that initView then uses for the shop name and avatar.
     */
    private void initHeadView() {
        tvStoreName = headview.findViewById(R.id.tv_name);
        imgHead = headview.findViewById(R.id.iv);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * 商品列表
     * @param data
     */
    @Override
    public void getGoodsListSucc(GoodsRes data) {
        showComplete();
        // Rounds up to whole pages: 45 goods at 20 per page give 44/20+1 = 3, 40 give 39/20+1 = 2,
        // and 0 gives 0+1 = 1 because Java integer division truncates toward zero.
        totalPage = (data.getTotal() - 1) / pageSize + 1;
        // Page 1 is a refresh or the first load, so the list is replaced; any later page is
        // appended.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
            dataAdapter.setList(data.goodsList);
        } else {
            refreshLayout.finishLoadMore();
            dataAdapter.addData(data.goodsList);
        }
        // Incremented only on success, so a failed request leaves the same page to be asked for
        // again.
        pageNum++;
    }

    /**
     * 商家列表
     * @param data
     */
    @Override
    public void getStoreListSucc(StoreRes data) {

    }
}
