/*
 * Opens StoreDetailActivity for the second store in the server's list, passed as a Store extra
 * built with Gson. It checks that scrolling past the store's 10 goods reaches the bottom, shows no
 * loading ProgressBar and adds no rows.
 */
package com.mp.litemall.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Store;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class StoreDetailActivityTest extends AppTestBase {

    /** Scrolling past the store's only page of goods asks for no more. */
    @Test
    public void loadMoreStopsAfterTheLastPage() {
        // The server's second store record is parsed into the Store entity the screen reads from
        // the "store" extra.
        Store store = new Gson().fromJson(server.stores().get(1), Store.class);
        StoreDetailActivity screen = start(StoreDetailActivity.class, new Intent().putExtra("store", store));
        RecyclerView grid = screen.findViewById(R.id.recycleview);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        // 100000 pixels overshoots any layout, so the grid hits its end and the end-of-list load
        // is triggered.
        grid.scrollBy(0, 100000);
        assertFalse(grid.canScrollVertically(1));
        // The check reuses StoreSortActivityTest's look for a visible ProgressBar in the content
        // frame.
        assertFalse(StoreSortActivityTest.loading(screen));
        assertEquals(10, grid.getAdapter().getItemCount());
    }
}
