/*
 * Exercises GoodSortActivity as a search screen, started once from the home search box and once
 * directly with isSearchFlag set. It checks the goods listed for a keyword and that scrolling past
 * a single result page does not start another load. It also checks that a keyword with no matches
 * empties the list and toasts the no-data string. names is package-private so other screen tests
 * can read this grid.
 */
package com.mp.litemall.ui.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.ui.adapter.HomeGoodsDataAdapter;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class GoodSortActivityTest extends AppTestBase {

    /** The home search box opens the search screen; 搜索 with 茶 lists the five matching goods. */
    @Test
    public void searchesGoodsByKeyword() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.toolbar_middle_layout));
        GoodSortActivity search = follow(nextStarted(main), GoodSortActivity.class);
        assertEquals("搜索", text(search, R.id.toolbar_right_text));

        ((EditText) search.findViewById(R.id.editTextSearch)).setText("茶");
        // In search mode the toolbar's right text acts as the search button.
        click(search.findViewById(R.id.toolbar_right_text));
        waitFor(() -> names(search).equals(asList("紫砂茶壶", "白瓷茶具套装", "云南普洱茶饼", "安溪铁观音茶", "西湖龙井茶")));
    }

    /** Scrolling past the only page of a search asks for no more; a search without matches shows the empty state. */
    @Test
    public void searchStopsAfterLastPageAndShowsEmptyState() {
        GoodSortActivity search = start(GoodSortActivity.class, new Intent().putExtra("isSearchFlag", true));
        EditText box = search.findViewById(R.id.editTextSearch);
        box.setText("茶");
        // Sends the keyboard search action, the second way a search can be started.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> names(search).size() == 5);
        RecyclerView grid = search.findViewById(R.id.recyclerview);
        // The oversized scroll reaches the bottom of the five results. The next two checks confirm
        // the end is reached and that the shared loading check reports false.
        grid.scrollBy(0, 100000);
        assertFalse(grid.canScrollVertically(1));
        assertFalse(StoreSortActivityTest.loading(search));

        box.setText("不存在的商品");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the list to clear, then expects the no-data string as the latest toast.
        waitFor(() -> names(search).isEmpty());
        assertEquals(app.getString(R.string.lib_no_data), toast());
    }

    /**
     * Returns goods names in the order held by the grid's HomeGoodsDataAdapter, which is display
     * order.
     */
    static List<String> names(GoodSortActivity screen) {
        RecyclerView grid = screen.findViewById(R.id.recyclerview);
        List<Goods> goods = ((HomeGoodsDataAdapter) grid.getAdapter()).getData();
        return goods.stream().map(Goods::getName).collect(Collectors.toList());
    }
}
