/*
 * Shows a two-column, paged grid of goods in one of two modes read from the intent: a category
 * listing that loads at once for the passed Classify, or a keyword search that waits for the user
 * to submit text. Both modes send the same presenter request, differing in whether category ids or
 * empty strings are sent, and both feed getGoodsListSucc, which replaces or appends rows and
 * advances pageNum. The pull-to-refresh and load-more listeners route to the right request by
 * isSearchFlag, while pageNum, totalPage and keyword hold the paging state across calls.
 */
package com.mp.litemall.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guotiny.library.language.LanguagesUtils;
import com.guotiny.library.utils.ScreenUtil;
import com.guotiny.library.utils.SystemUtils;
import com.guotiny.library.widget.RecycleGridDivider;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.Classify;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.model.response.GoodsRes;
import com.mp.litemall.presenter.GoodSortPresenter;
import com.mp.litemall.presenter.contract.GoodsSortContract;
import com.mp.litemall.ui.adapter.HomeGoodsDataAdapter;
import com.mp.litemall.utils.JumpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Locale;

public class GoodSortActivity extends BaseMvpActivity<GoodSortPresenter> implements GoodsSortContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.toolbar_middle_layout)
    LinearLayout toolbarMiddleLayout;
    private HomeGoodsDataAdapter dataAdapter;
    /**
     * Needed only in category mode; initView and refreshData dereference it there, so that mode
     * needs the "classify" extra.
     */
    private Classify classify;

    private boolean isSearchFlag = false;

    /**
     * The next page to request: reset to 1 by a refresh or a new search, and raised by one after
     * each reply that leaves the grid non-empty.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Pages reported for the current query, recomputed on every reply; load-more only sends a
     * request while pageNum does not exceed it.
     */
    private int totalPage = 0;

    /**
     * The last submitted search text, kept so that later pages of a search repeat the same
     * keyword.
     */
    private String keyword = "";

    @Override
    protected void initEvent() {
        super.initEvent();
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshSearchListData(editTextSearch.getText().toString());
                }
                // Returning false leaves the event unconsumed, so the keyboard's own handling
                // still runs after the search starts.
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isSearchFlag) {
                    refreshSearchListData(editTextSearch.getText().toString());
                } else {
                    refreshData();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Worked example with 41 results: replies to pages 1, 2 and 3 raise pageNum to 4,
                // so the fourth pull finds 4 > 3 and only stops the spinner.
                if (pageNum <= totalPage) {
                    if (isSearchFlag) {
                        loadMoreDataSearch();
                    } else {
                        loadMoreData();
                    }
                    refreshLayout.resetNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBack();
        initRecycleView();
        // Search mode shows the input and a search button and loads nothing until the user
        // submits; on a 1080-pixel-wide screen the input area gets 1080 * 5 / 8 = 675 pixels.
        if (isSearchFlag) {
            toolbarRightText.setVisibility(View.VISIBLE);
            toolbarMiddleLayout.setVisibility(View.VISIBLE);
            toolbarRightText.setText(R.string.commom_search);
            ViewGroup.LayoutParams layoutParams = toolbarMiddleLayout.getLayoutParams();
            layoutParams.width = ScreenUtil.getScreenWidth(this) * 5 / 8;
            toolbarMiddleLayout.setLayoutParams(layoutParams);
        } else {
            setTitleText(classify.getName());
            toolbarRightText.setVisibility(View.GONE);
            toolbarMiddleLayout.setVisibility(View.GONE);
            // autoRefresh fires the refresh listener set in initEvent, which takes the refreshData
            // path because the flag is false here.
            refreshLayout.autoRefresh();
        }

    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        classify = (Classify) getIntent().getSerializableExtra("classify");
        isSearchFlag = getIntent().getBooleanExtra("isSearchFlag", false);
    }

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        dataAdapter = new HomeGoodsDataAdapter();
        mRecyclerView.setAdapter(dataAdapter);
        RecycleGridDivider recycleDivider = new RecycleGridDivider(ScreenUtil.dip2px(mContext, 10), true);
        recycleDivider.setStartFrom(0);
        recycleDivider.setEndFromSize(0);
        mRecyclerView.addItemDecoration(recycleDivider);
        mRecyclerView.scheduleLayoutAnimation();
        dataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Goods goods = dataAdapter.getItem(position);
                // A null item ends the tap without opening the detail screen.
                if (goods == null) return;
                JumpUtil.goToGoodsDetailActivity(mContext, goods.getId() + "");
            }
        });
    }

    private void refreshData() {
        pageNum = 1;
        // The language code is "en" when the app language matches English and "cn" for anything
        // else; the category's pid and id narrow the listing.
        mPresenter.getGoodsList(pageNum, pageSize, "", classify.getPid(), classify.getId() + "", LanguagesUtils.equalsLanguages(mContext, Locale.ENGLISH) ? "en" : "cn", keyword);
        refreshLayout.resetNoMoreData();
    }

    private void loadMoreData() {
        mPresenter.getGoodsList(pageNum, pageSize, "", classify.getPid(), classify.getId() + "", LanguagesUtils.equalsLanguages(mContext, Locale.ENGLISH) ? "en" : "cn", keyword);
    }

    private void loadMoreDataSearch() {
        // Same request as the category one, but the three category arguments are sent empty and
        // the stored keyword is sent in their place.
        mPresenter.getGoodsList(pageNum, pageSize, "", "", "", LanguagesUtils.equalsLanguages(mContext, Locale.ENGLISH) ? "en" : "cn", keyword);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.toolbar_right_text)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_right_text) {
            refreshSearchListData(editTextSearch.getText().toString());
            SystemUtils.closeInputKeyBoard(mContext, editTextSearch);
        }
    }

    /**
     * Starts a search from page 1; it is also the refresh path in search mode, rerunning whatever
     * text is in the input.
     */
    public void refreshSearchListData(String keyword) {
        pageNum = 1;
        this.keyword = keyword;
        mPresenter.getGoodsList(pageNum, pageSize, "", "", "",  LanguagesUtils.equalsLanguages(mContext, Locale.ENGLISH) ? "en" : "cn", keyword);
    }

    @Override
    public void getGoodsListSucc(GoodsRes goodsRes) {
        showComplete();
        // Ceiling division: 41 items at 20 per page give 60 / 20 = 3 pages. A total of 0 gives 0,
        // so load-more on an empty list only stops its spinner.
        totalPage = (goodsRes.getTotal() + pageSize - 1) / pageSize;
        // A page-1 reply replaces the grid and ends the refresh spinner; later pages append and
        // end the load-more spinner.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
            dataAdapter.setList(goodsRes.goodsList);
        } else {
            refreshLayout.finishLoadMore();
            dataAdapter.addData(goodsRes.goodsList);
        }
        // An empty grid leaves pageNum unchanged, so a repeat request asks for the same page
        // again; otherwise the next request asks for the following page.
        if (dataAdapter.getData().size() == 0) {
            showEmpty();
        } else {
            pageNum++;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_good_sort;
    }
}
