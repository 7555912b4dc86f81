/*
 * Checks StoreSortActivity, reached from 店铺 on the home page, against the test server. Each store
 * is shown as a header, three goods rows and a "show more" footer. A header opens
 * StoreDetailActivity with all of that store's goods. Scrolling past the single page of stores
 * starts no loading. The loading helper is also used by StoreDetailActivityTest.
 */
package com.mp.litemall.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.ui.adapter.HomeGoodsDataAdapter;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class StoreSortActivityTest extends AppTestBase {

    /** 店铺 lists the stores, each with three goods; a store header opens its detail with all its goods. */
    @Test
    public void listsStoresWithGoodsThenOpensAStore() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tv_store));
        StoreSortActivity stores = follow(nextStarted(main), StoreSortActivity.class);
        RecyclerView list = stores.findViewById(R.id.recyclerview);
        // 15 items are three stores of five rows each: header at 0, goods at 1 to 3, footer at 4,
        // next header at 5.
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        assertEquals("衣橱精选", text(row(list, 0), R.id.header));
        assertEquals("唐装男装", text(row(list, 1), R.id.tv));
        assertEquals("童装卫衣", text(row(list, 3), R.id.tv));
        assertEquals("显示更多...", text(row(list, 4), R.id.tv_footer));
        assertEquals("数码之家", text(row(list, 5), R.id.header));

        // Tapping the header row at position 0 opens that store's detail.
        click(row(list, 0));
        Intent open = nextStarted(stores);
        StoreDetailActivity store = follow(open, StoreDetailActivity.class);
        assertEquals("衣橱精选", text(store, R.id.toolbar_title));
        assertEquals("衣橱精选", text(store, R.id.tv_name));
        RecyclerView grid = store.findViewById(R.id.recycleview);
        List<Goods> goods = ((HomeGoodsDataAdapter) grid.getAdapter()).getData();
        // The detail grid loads the store's 8 goods; its first is the first goods row shown in the
        // list.
        waitFor(() -> goods.size() == 8);
        assertEquals("唐装男装", goods.get(0).getName());
        assertEquals("男士衬衫", goods.get(7).getName());
    }

    /** Scrolling past the only page of stores asks for no more. */
    @Test
    public void loadMoreStopsAfterTheLastPage() {
        StoreSortActivity stores = start(StoreSortActivity.class);
        RecyclerView list = stores.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        // Overscrolling reaches the end, and since the one page of stores was the last, no loading
        // indicator appears.
        list.scrollBy(0, 100000);
        assertFalse(list.canScrollVertically(1));
        assertFalse(loading(stores));
    }

    /**
     * Reports loading only when a visible ProgressBar is a direct child of the activity's content
     * frame; a ProgressBar nested deeper is not seen.
     */
    static boolean loading(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ProgressBar && content.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private static View row(RecyclerView list, int position) {
        // Waits until RecyclerView has laid out a holder for the position; positions never laid
        // out make this wait fail.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        // Throws if the id is missing in the row or is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
