/*
 * Opens the category screen from home and checks both lists. It then follows a top-level tap and a
 * child tap into the goods screen for that child. Both lists are read through their
 * BaseQuickAdapter data as Classify names, not through their views.
 */
package com.mp.litemall.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Classify;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class CategoryChooseActivityTest extends AppTestBase {

    /** 分类 lists the top level and the first one's children; a tapped row, then a child, lists its goods. */
    @Test
    public void browsesTopLevelChildrenAndGoods() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tv_category));
        CategoryChooseActivity choose = follow(nextStarted(main), CategoryChooseActivity.class);
        RecyclerView top = choose.findViewById(R.id.classify_one_recycleview);
        RecyclerView children = choose.findViewById(R.id.classify_two_recycleview);
        // The top-level list and the first entry's children load asynchronously, so both are
        // awaited in one condition.
        waitFor(() -> names(top).equals(asList("数码", "服装", "食品", "家居"))
                && names(children).equals(asList("手机", "电脑", "相机")));

        // Position 2 is 食品, and tapping it replaces the child list with 食品's own two children.
        click(row(top, 2));
        waitFor(() -> names(children).equals(asList("茶叶", "零食")));
        click(row(children, 0));

        GoodSortActivity goods = follow(nextStarted(choose), GoodSortActivity.class);
        assertEquals("茶叶", text(goods, R.id.toolbar_title));
        waitFor(() -> GoodSortActivityTest.names(goods).equals(asList("云南普洱茶饼", "安溪铁观音茶", "西湖龙井茶")));
    }

    /**
     * The unchecked cast assumes both lists use a BaseQuickAdapter of Classify. Any other adapter
     * type throws ClassCastException here.
     */
    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        List<Classify> data = ((BaseQuickAdapter<Classify, ?>) list.getAdapter()).getData();
        return data.stream().map(Classify::getName).collect(Collectors.toList());
    }

    /**
     * Waits until the row is bound, because findViewHolderForAdapterPosition returns null for a
     * position that is not laid out yet.
     */
    private static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
