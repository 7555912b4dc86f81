/*
 * Lists the goods of the store whose id is read through SPUtils, split across two tabs, with
 * paging, editing and deletion. initView builds the tab strip and the list, then requests page 1.
 * The refresh and load-more listeners, tab clicks and delete success all go back through
 * refreshData or loadMoreData to the presenter's getGoodsList. The presenter answers through
 * getGoodsListSucc, which sets totalPage and advances pageNum, so pageNum, totalPage and goodsType
 * are state shared between requests and replies. A load-more request is sent only while pageNum
 * has not passed totalPage.
 */
package com.mp.litemall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guotiny.library.utils.EventUtil;
import com.guotiny.library.utils.SPUtils;
import com.guotiny.library.widget.RecyclerViewDivider;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.model.response.GoodsRes;
import com.mp.litemall.presenter.StoreMgrPresenter;
import com.mp.litemall.presenter.contract.StoreMgrContract;
import com.mp.litemall.ui.adapter.GoodsMgrDataAdapter;
import com.mp.litemall.utils.JumpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 管理商铺
 */
public class StoreMgrActivity extends BaseMvpActivity<StoreMgrPresenter> implements StoreMgrContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    @BindView(R.id.good_all_indicator)
    MagicIndicator goodAllIndicator;

    /**
     * Filled by getGoodsListSucc: replaced on page 1 and appended to on later pages.
     */
    private GoodsMgrDataAdapter dataAdapter;
    /**
     * Next page to request; refreshData resets it to 1, and each reply that leaves the list
     * non-empty raises it by one.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Page count taken from the last reply; it stays 0 until one arrives, so a load-more before
     * that only stops its spinner.
     */
    private int totalPage = 0;
    /**
     * Type code sent with every list request; tab 0 sets "cn" and tab 1 sets "en".
     */
    private String goodsType = "cn";


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();

        initTitleBack();
        setTitleText(R.string.setting_store_mgr);
        initTab();
        // initRecycleView must run before refreshData, because the reply writes into dataAdapter.
        initRecycleView();

        refreshData();
    }


    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mContext, 1, 16,
                ContextCompat.getColor(mContext, R.color.colorBackgroud)));

        dataAdapter = new GoodsMgrDataAdapter();
        mRecyclerView.setAdapter(dataAdapter);
        mRecyclerView.scheduleLayoutAnimation();

        // Clicks inside a row: the modify area opens the edit screen with that row's Goods, and
        // the off-line area asks for confirmation before deleting it.
        dataAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.ll_modify:
                        JumpUtil.goToGoodsModifyActivity(mContext,dataAdapter.getItem(position));
                        break;
                    case R.id.off_line_ll:
                        Goods goods = dataAdapter.getItem(position);
                        showDeleteDialog(goods);
                        break;
                }

            }
        });
        dataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Tapping the row itself opens the detail screen and passes the goods id as a
                // string.
                JumpUtil.goToGoodsDetailActivity(mContext, dataAdapter.getItem(position).getId() + "");
            }
        });


    }

    private void initTab() {

        // Tab titles come from the string array resource and its length sets the tab count, but
        // only indexes 0 and 1 change goodsType below.
        final String[] finalTypes = getResources().getStringArray(R.array.array_good_type);
        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the full width of the indicator.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalTypes.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.textColorMain));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                simplePagerTitleView.setText(finalTypes[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // No pager drives this navigator, so the click selects the tab itself, and
                        // notifyDataSetChanged rebuilds the titles with the new selection colours.
                        goodAllIndicator.onPageSelected(index);
                        commonNavigator.notifyDataSetChanged();
                        // Switching tabs restarts from page 1 of the chosen type; an index other
                        // than 0 or 1 only moves the indicator.
                        switch (index) {
                            case 1:
                                pageNum = 1;
                                totalPage = 0;
                                goodsType = "en";
                                refreshData();
                                break;
                            case 0:
                                pageNum = 1;
                                totalPage = 0;
                                goodsType = "cn";
                                refreshData();
                                break;
                        }


                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The underline is a quarter of the screen width.
                indicator.setLineWidth(UIUtil.getScreenWidth(mContext) / 4.0F);
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                return indicator;
            }

        });

        goodAllIndicator.setNavigator(commonNavigator);
    }


    /**
     * Deletes only after the user confirms; the positive button sends the id to the presenter, and
     * success arrives in delSucc.
     */
    private void showDeleteDialog(Goods goods) {
        new MaterialDialog.Builder(this)
                .title(R.string.common_tip)
                .content(R.string.common_q_confirm_delete)
                .negativeText(R.string.common_cancel)
                .positiveText(R.string.common_delete)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        mPresenter.goodsDelete(goods.getId() + "");
                    }
                }).show();

    }


    private void refreshData() {
        // Starts over from page 1; resetNoMoreData lets the layout offer load-more again after an
        // earlier end of list.
        pageNum = 1;
        totalPage = 0;
        // Same request as loadMoreData, with empty strings for the two middle filters.
        mPresenter.getGoodsList(pageNum, pageSize, SPUtils.readString(mContext, "user", "storeid"), "", "", goodsType);
        refreshLayout.resetNoMoreData();
    }

    /**
     * Requests the page held in pageNum; the load-more listener checks it against totalPage first.
     */
    private void loadMoreData() {

        mPresenter.getGoodsList(pageNum, pageSize, SPUtils.readString(mContext, "user", "storeid"), "", "", goodsType);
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
                // Example: 41 goods gives totalPage 3. The replies for pages 1, 2 and 3 leave
                // pageNum at 4, so the next pull fails this test and only stops the spinner.
                if (pageNum <= totalPage) {
                    loadMoreData();
                    refreshLayout.resetNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_mgr;
    }

    @Override
    @OnClick({R.id.tv_publish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_publish://发布商品
                startActivity(new Intent(mContext, GoodsPublishActivity.class));
                break;
        }
    }

    @Override
    public void getGoodsListSucc(GoodsRes t) {

        showComplete();
        // Ceiling division. A total of 41 with pageSize 20 gives 60 / 20 = 3 pages, a total of 40
        // gives 2, and a total of 0 gives 0, so load-more on an empty list only stops its spinner.
        totalPage = (t.getTotal() + pageSize - 1) / pageSize;
        // pageNum still holds the page just requested, since it is raised only below, so 1 means a
        // refresh reply that replaces the list.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
            dataAdapter.setList(t.goodsList);
        } else {
            refreshLayout.finishLoadMore();
            dataAdapter.addData(t.goodsList);
        }
        // The check is on the whole adapter, so an empty later page still raises pageNum. An empty
        // first page shows the empty state and leaves pageNum at 1.
        if (dataAdapter.getData().size() == 0) {
            showEmpty();
        } else {
            pageNum++;
        }
    }

    @Override
    public void delSucc() {
        EventUtil.showToast(mContext, getResources().getString(R.string.common_op_success));
        // Reloads from page 1 so the deleted item drops out of the list.
        refreshData();
    }
}
