/*
 * Screen listing system notices, fed by NoticePresenter. initView builds the list and calls
 * autoRefresh. The refresh listener set in initEvent asks the presenter for the notice list, and
 * the presenter answers through getNoticeListSucc, which ends the loading state and fills the list
 * or shows the empty state. Tapping a row hands that notice to JumpUtil together with
 * RichTextActivity.NOTICE.
 */
package com.mp.litemall.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.Notice;
import com.mp.litemall.presenter.NoticePresenter;
import com.mp.litemall.presenter.contract.NoticeContract;
import com.mp.litemall.ui.adapter.NoticeDataAdapter;
import com.mp.litemall.utils.JumpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 通知列表
 */
public class NoticeActivity extends BaseMvpActivity<NoticePresenter> implements NoticeContract.View{

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    private NoticeDataAdapter dataAdapter ;

    @Override
    protected int getLayout() {
        return R.layout.activity_notice;
    }


    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component; this must happen before any refresh
        // calls mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBack();
        setTitleText(getResources().getString(R.string.system_notice));
        initRecycleView();
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getNoticeList(2);
            }
        });
    }
    private void initRecycleView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows; rows arrive only through setList in getNoticeListSucc.
        dataAdapter = new NoticeDataAdapter();
        mRecyclerView.setAdapter(dataAdapter);
        mRecyclerView.scheduleLayoutAnimation();

        dataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked Notice is passed on as is. The empty string and NOTICE go to JumpUtil
                // unchanged.
                Notice data = dataAdapter.getItem(position);
                JumpUtil.goToRichPageActivity(mContext,"",RichTextActivity.NOTICE, data);
            }
        });

    }

    /**
     * Left empty because row taps go through the adapter's item listener instead.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void getNoticeListSucc(List<Notice> notices) {
        // Both the loading state and the refresh indicator are closed before the size check, so
        // they end for empty and non-empty results alike.
        showComplete();
        refreshLayout.finishRefresh();
        // notices must be non-null. An empty result shows the empty state but leaves any
        // earlier rows in the adapter. A non-empty one replaces them.
        if(notices.size() == 0){
            showEmpty();
        }else{
            dataAdapter.setList(notices);
        }
    }
}
