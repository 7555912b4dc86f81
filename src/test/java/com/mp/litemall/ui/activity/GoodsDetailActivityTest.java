/*
 * Opens a goods detail from the home grid and checks its image slider, spec list, HTML description
 * and store name. It then follows the store link to the store screen. Slider contents are read
 * through the slider's inner pager adapter, which wraps the real one in an InfinitePagerAdapter.
 */
package com.mp.litemall.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Store;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsDetailActivityTest extends AppTestBase {

    /** A home goods cell opens its detail (images, specs, HTML, store); 进店逛逛 opens that store. */
    @Test
    public void showsImagesSpecsAndStoreThenGoesToStore() {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.home_recycleview);
        // Waits for more than 20 goods and a bound third cell. The cell at position 2 must carry
        // goods id 26.
        waitFor(() -> grid.getAdapter().getItemCount() > 20 && grid.findViewHolderForAdapterPosition(2) != null);
        click(grid.findViewHolderForAdapterPosition(2).itemView);
        Intent open = nextStarted(main);
        assertEquals("26", open.getStringExtra("id"));

        GoodsDetailActivity detail = follow(open, GoodsDetailActivity.class);
        RecyclerView specs = detail.findViewById(R.id.recyclerview_spec);
        // The store name and the first spec row both come from asynchronous loads, so they are
        // awaited together.
        waitFor(() -> "衣橱精选".equals(text(detail, R.id.tv_store_name)) && specs.findViewHolderForAdapterPosition(0) != null);
        SliderAdapter slides = slides(detail.findViewById(R.id.slider));
        assertEquals(3, slides.getCount());
        for (int i = 0; i < 3; i++) {
            // Builds the expected file letter by adding i to 'a', so i = 0, 1, 2 gives g26a.png,
            // g26b.png, g26c.png under the server base URL's img/ path.
            assertEquals(server.baseUrl() + "img/g26" + (char) ('a' + i) + ".png", slides.getSliderView(i).getUrl());
        }
        View spec = specs.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("【 规格 】", ((TextView) spec.findViewById(R.id.text)).getText().toString());
        assertEquals("M", ((TextView) spec.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(1, specs.getAdapter().getItemCount());
        // Reads the HTML last loaded into the activity's richText web view through its Robolectric
        // shadow.
        assertTrue(shadowOf(detail.richText).getLastLoadDataWithBaseURL().data.contains("<p>汉服女装</p>"));

        click(detail.findViewById(R.id.tv_go_shop));
        Intent store = nextStarted(detail);
        // The store travels as a Serializable Store extra, and its id must be 3.
        assertEquals("3", ((Store) store.getSerializableExtra("store")).getId());
        StoreDetailActivity shop = follow(store, StoreDetailActivity.class);
        assertEquals("衣橱精选", text(shop, R.id.toolbar_title));
    }

    /**
     * getRealAdapter unwraps the infinite adapter, so getCount is the real number of slides (3 for
     * goods 26), not a looped count.
     */
    static SliderAdapter slides(SliderLayout slider) {
        ViewPagerEx pager = slider.findViewById(R.id.daimajia_slider_viewpager);
        return ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
    }
}
