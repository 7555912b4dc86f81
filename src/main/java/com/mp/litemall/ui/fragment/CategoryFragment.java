/*
 * Shows a two-pane category screen: a vertical list of top-level categories beside a three-column
 * grid of entries. Both adapters are built in initView, so they exist before lazyFetchData fills
 * them. Tapping a list row only moves its selection highlight. The grid currently receives the
 * same ten locally built entries as the list, not presenter data.
 */
package com.mp.litemall.ui.fragment;

import android.view.LayoutInflater;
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
import com.mp.litemall.base.BaseMvpFragment;
import com.mp.litemall.model.entity.Classify;
import com.mp.litemall.presenter.CategoryPresenter;
import com.mp.litemall.presenter.contract.CategoryContract;
import com.mp.litemall.ui.adapter.ClassifyOneDataAdapter;
import com.mp.litemall.ui.adapter.ClassifyTwoDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 */

public class CategoryFragment extends BaseMvpFragment<CategoryPresenter> implements CategoryContract.View {
    @BindView(R.id.classify_one_recycleview)
    RecyclerView classifyOneRecycleview;
    @BindView(R.id.classify_two_recycleview)
    RecyclerView classifyTwoRecycleview;

    private ClassifyOneDataAdapter oneDataAdapter;
    private ClassifyTwoDataAdapter twoDataAdapter;

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        setTitleText(R.string.category);
        toolbar = findViewById(R.id.id_toolbar);
        // toolbar and textview are inherited fields. The toolbar is looked up again here and then
        // given the accent background, with the title text turned white.
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        textview.setTextColor(getResources().getColor(R.color.white));

        // Both adapters must be created here because lazyFetchData uses them without a null check.
        initOneRecycleView();
        initTwoRecycleView();

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void lazyFetchData() {
        // Builds ten entries named by joining the prefix with 0 through 9. The same list instance
        // is passed to both adapters.
        List list = new ArrayList<>();
        Classify c;
        for (int i = 0; i < 10; i++) {
            c = new Classify();
            c.setName("分类" + i);
            list.add(c);
        }
        oneDataAdapter.replaceData(list);
        // Marks the first row as selected once the data is in place.
        oneDataAdapter.setSelectIndex(0);

        twoDataAdapter.replaceData(list);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_category;
    }

    private void initOneRecycleView() {
        classifyOneRecycleview.setLayoutManager(new LinearLayoutManager(mContext));
        // Separates rows with a thin divider in the background color.
        classifyOneRecycleview.addItemDecoration(new RecyclerViewDivider(mContext,
                LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(mContext, R.color.colorBackgroud)));

        oneDataAdapter = new ClassifyOneDataAdapter();
        classifyOneRecycleview.setAdapter(oneDataAdapter);
        oneDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the selection index changes; the grid content is not reloaded on a tap.
                oneDataAdapter.setSelectIndex(position);
            }
        });
    }

    private void initTwoRecycleView() {
        // Three columns, with 5dp spacing converted to pixels for the current screen density.
        classifyTwoRecycleview.setLayoutManager(new GridLayoutManager(mContext,3));
        classifyTwoRecycleview.addItemDecoration(new RecycleGridDivider(ScreenUtil.dip2px(mContext,5),true));

        twoDataAdapter = new ClassifyTwoDataAdapter();

        classifyTwoRecycleview.setAdapter(twoDataAdapter);

        twoDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
            }
        });
    }

    @Override
    public void getCategoryListSucc(int level, List<Classify> list) {
    }

}
