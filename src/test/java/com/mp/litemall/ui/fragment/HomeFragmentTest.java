/*
 * Opens the main screen and checks the home tab against the test server's data: banners, notices,
 * the promotion image and a first page of goods. It then checks that scrolling to the end appends
 * a second page, and that a further scroll loads nothing and leaves no spinner. The helpers reach
 * into the slider's pager and the content root to read state the widgets don't expose directly.
 */
package com.mp.litemall.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.guotiny.library.widget.marqueeview.MarqueeView;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.ui.activity.MainActivity;
import com.mp.litemall.ui.adapter.HomeGoodsDataAdapter;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class HomeFragmentTest extends AppTestBase {

    /** Banners, promotion image, notices and the goods grid; scrolling to the end appends page 2, and no page 3. */
    @Test
    public void homeShowsBannersNoticesGoodsAndLoadsMore() {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.home_recycleview);
        // Captured once and then polled by the waits below, so growth is seen only if getData
        // hands back the adapter's live list.
        List<Goods> goods = ((HomeGoodsDataAdapter) grid.getAdapter()).getData();
        SliderLayout slider = main.findViewById(R.id.slider);
        MarqueeView marquee = main.findViewById(R.id.message_marqueeview);
        ImageView promotion = main.findViewById(R.id.img_home_main);
        // All four parts are checked in one condition, so the assertions below run only once
        // everything has loaded.
        waitFor(() -> goods.size() == 20 && slides(slider).getCount() == 3 && marquee.getChildCount() == 2
                && promotion.getDrawable() != null);

        for (int i = 0; i < 3; i++) {
            assertEquals(server.baseUrl() + "img/b" + (i + 1) + ".png", slides(slider).getSliderView(i).getUrl());
        }
        assertEquals("春节期间客服暂停服务。", ((TextView) marquee.getChildAt(0)).getText().toString().trim());
        assertEquals("平台正式上线，欢迎入驻！", ((TextView) marquee.getChildAt(1)).getText().toString().trim());
        assertEquals("唐装男装", goods.get(0).getName());
        assertEquals("唐装男装", text(main.findViewById(R.id.goods_name_tv)));

        // Scrolling 100000 px overshoots any grid height, which forces the list to the bottom and
        // loads page 2, taking it from 20 to 20 + 7 = 27 items.
        grid.scrollBy(0, 100000);
        waitFor(() -> goods.size() == 27);
        assertEquals("西湖龙井茶", goods.get(26).getName());
        grid.scrollBy(0, 100000);
        // The second scroll must add nothing: the list can't scroll further and no ProgressBar is
        // visible, so no third load is pending.
        assertFalse(grid.canScrollVertically(1));
        assertFalse(loading(main));
    }

    private static SliderAdapter slides(SliderLayout slider) {
        ViewPagerEx pager = slider.findViewById(R.id.daimajia_slider_viewpager);
        // The slider wraps its adapter in InfinitePagerAdapter; getRealAdapter unwraps it, so
        // getCount and getSliderView see the real three slides.
        return ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
    }

    /**
     * Looks only at the direct children of the content root for a visible ProgressBar.
     */
    private static boolean loading(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ProgressBar && content.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
