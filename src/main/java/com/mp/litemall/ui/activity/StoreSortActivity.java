/*
 * Shows stores in a three-column grid, each with up to three of its goods as children, loaded page
 * by page in the language code of the current app language. The refresh listener calls
 * refreshData, and the load-more listener calls loadMoreData while pages remain; both ask the
 * presenter's getStoreList. getStoreListSucc turns each reply into nodes for the adapter and
 * advances pageNum, so pageNum and totalPage carry paging state between request and reply.
 */
package com.mp.litemall.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.guotiny.library.language.LanguagesUtils;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.response.GoodsRes;
import com.mp.litemall.model.response.StoreRes;
import com.mp.litemall.presenter.StorePresenter;
import com.mp.litemall.presenter.contract.StoreContract;
import com.mp.litemall.ui.adapter.StoteListAdapter;
import com.mp.litemall.ui.adapter.node.GoodsNode;
import com.mp.litemall.ui.adapter.node.StoreNode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoreSortActivity extends BaseMvpActivity<StorePresenter> implements StoreContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;


    private StoteListAdapter adapter;
    /**
     * Next page to request; refreshData sets it to 1, and only a reply with at least one store
     * raises it.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Stays 0 until the first reply, so a load-more before that only stops the spinner.
     */
    private int totalPage = 0;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();

        initTitleBack();
        setTitleText(R.string.common_store);

        initRecycleView();

        // autoRefresh starts the refresh state, and the refresh listener set in initEvent then
        // requests page 1.
        refreshLayout.autoRefresh();
    }

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new StoteListAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.scheduleLayoutAnimation();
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
                // With 41 stores totalPage is 3. After the replies for pages 1 to 3, pageNum is 4,
                // and the next pull only ends the spinner.
                if (pageNum <= totalPage) {
                    loadMoreData();
                    refreshLayout.resetNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }

            }
        });

    }


    private void refreshData() {
        pageNum = 1;
        // Sends "en" when the app language is English and "cn" otherwise.
        mPresenter.getStoreList(pageNum, pageSize, LanguagesUtils.equalsLanguages(mContext, Locale.ENGLISH)?"en":"cn");
        refreshLayout.resetNoMoreData();
    }

    private void loadMoreData() {
        mPresenter.getStoreList(pageNum, pageSize, LanguagesUtils.equalsLanguages(mContext, Locale.ENGLISH)?"en":"cn");
        refreshLayout.resetNoMoreData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_sort;
    }



    @Override
    public void onClick(View v) {

    }

    @Override
    public void getStoreListSucc(StoreRes t) {
        showComplete();
        // Ceiling division. A total of 41 with pageSize 20 gives 3 pages, and a total of 0 gives
        // 0.
        totalPage = (t.getTotal() + pageSize - 1) / pageSize;
        // pageNum still holds the page just requested, so 1 means a refresh reply.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        // An empty reply leaves the adapter unchanged and does not raise pageNum.
        if (t.storeList.size() == 0) {
            showEmpty();
        } else {
            List<BaseNode> allList = new ArrayList<>();
            for (int i = 0; i < t.storeList.size(); i++) {
                List<BaseNode> entities = new ArrayList<>();
                int sublistSize = t.storeList.get(i).getGoods().size();
                // each store shows at most three goods
                for (int j = 0; j < Math.min(sublistSize, 3); j++) {
                    GoodsNode goodsNode = new GoodsNode(t.storeList.get(i).getGoods().get(j));
                    entities.add(goodsNode);
                }
                // Each store becomes a StoreNode that holds its goods nodes as children.
                StoreNode storeNode = new StoreNode(entities, t.storeList.get(i));
                allList.add(storeNode);
            }

            // Page 1 replaces the list and later pages are appended.
            if (pageNum == 1) {
                adapter.setList(allList);
            } else {
                adapter.addData(allList);
            }
            pageNum++;
        }

    }

    @Override
    public void getGoodsListSucc(GoodsRes t) {

    }
}
