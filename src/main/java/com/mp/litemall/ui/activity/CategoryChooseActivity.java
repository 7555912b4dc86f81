/*
 * Lets the user pick a category in two levels: a vertical list of top-level categories and a
 * three-column grid of subcategories for the selected one. Loading starts with a top-level
 * request, and its result selects the first entry and requests that entry's subcategories. Tapping
 * another top-level entry repeats that request for the tapped entry. Tapping a subcategory either
 * opens the goods listing for it or, when the caller asked for publishing mode, posts the chosen
 * pair over EventBus and closes. Both requests share one callback, told apart by the type code 0
 * or 1.
 */
package com.mp.litemall.ui.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guotiny.library.utils.ScreenUtil;
import com.guotiny.library.widget.RecycleGridDivider;
import com.guotiny.library.widget.RecyclerViewDivider;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.Classify;
import com.mp.litemall.model.eventbus.EventEntity;
import com.mp.litemall.model.eventbus.EventType;
import com.mp.litemall.presenter.CategoryPresenter;
import com.mp.litemall.presenter.contract.CategoryContract;
import com.mp.litemall.ui.adapter.ClassifyOneDataAdapter;
import com.mp.litemall.ui.adapter.ClassifyTwoDataAdapter;
import com.mp.litemall.utils.JumpUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategoryChooseActivity extends BaseMvpActivity<CategoryPresenter> implements CategoryContract.View {

    /**
     * Values for the "from" intent extra; any value other than HOME takes the GOOD_PUBLISH path in
     * the subcategory click handler.
     */
    public static final int HOME = 0;
    public static final int GOOD_PUBLISH = 1;
    private int from = HOME;

    @BindView(R.id.classify_one_recycleview)
    RecyclerView classifyOneRecycleview;
    @BindView(R.id.classify_two_recycleview)
    RecyclerView classifyTwoRecycleview;

    private ClassifyOneDataAdapter oneDataAdapter;
    private ClassifyTwoDataAdapter twoDataAdapter;

    @Override
    protected void initView() {
        super.initView();
        initTitleBack();
        setTitleText(R.string.category);

        initOneRecycleView();
        initTwoRecycleView();
        // Type 0 with an empty id asks for the top-level list; the subcategory request follows
        // from getCategoryListSucc once that reply arrives.
        mPresenter.getCategoryList(0,   "");
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // A missing extra falls back to HOME, so a plain launch opens the goods listing on a
        // subcategory tap.
        from = getIntent().getIntExtra("from", HOME);
    }

    private void initOneRecycleView() {
        //一级分类
        classifyOneRecycleview.setLayoutManager(new LinearLayoutManager(mContext));
        classifyOneRecycleview.addItemDecoration(new RecyclerViewDivider(mContext, 0, 1, ContextCompat.getColor(mContext, R.color.colorBackgroud)));
        oneDataAdapter = new ClassifyOneDataAdapter();
        classifyOneRecycleview.setAdapter(oneDataAdapter);
        oneDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //切换显示位置
                oneDataAdapter.setSelectIndex(position);
                // The id is sent as a string, and the reply arrives as type 1 and replaces the
                // whole grid.
                mPresenter.getCategoryList(1, oneDataAdapter.getItem(position).getId()
                        + "");
            }
        });
    }

    private void initTwoRecycleView() {
        //二级分类
        classifyTwoRecycleview.setLayoutManager(new GridLayoutManager(mContext, 3));
        classifyTwoRecycleview.addItemDecoration(new RecycleGridDivider(ScreenUtil.dip2px(mContext, 5), true));
        twoDataAdapter = new ClassifyTwoDataAdapter();
        classifyTwoRecycleview.setAdapter(twoDataAdapter);
        twoDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (from == HOME) {
                    JumpUtil.goToGoodsSortActivity(mContext, twoDataAdapter.getItem(position), false);
                } else {
                    // The top-level id comes from the adapter's current selection, which is set
                    // either by a top-level tap or by the automatic choice of index 0 after the
                    // first load.
                    EventEntity eventEntity = new EventEntity(EventType.EVENT_TYPE_CLASSIFY_CHOOSE,
                            oneDataAdapter.getData().get(oneDataAdapter.getSetectIndex()).getId(), twoDataAdapter.getItem(position));
                    EventBus.getDefault().post(eventEntity);
                    // The picker closes as soon as the event is posted, so publishing mode yields
                    // a single choice per launch.
                    finish();
                }

            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getCategoryListSucc(int type, List<Classify> classifies) {
        showComplete();
        // Example: a top-level reply of five entries fills the list, highlights entry 0 and
        // requests entry 0's subcategories; an empty reply selects nothing and sends no
        // subcategory request.
        if (type == 0) { //一级分类
            oneDataAdapter.setList(classifies);
            if (classifies.size() > 0) {
                oneDataAdapter.setSelectIndex(0);
                mPresenter.getCategoryList(1,"" + classifies.get(0).getId());
            }
        } else if (type == 1) { //二级分类
            twoDataAdapter.setList(classifies);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_category_choose;
    }
}
