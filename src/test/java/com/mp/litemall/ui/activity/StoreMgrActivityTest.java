/*
 * Checks StoreMgrActivity, the goods list of the logged-in user's store, against the test server.
 * The tests cover its cn and en tabs, delete with a confirmation dialog, paging by scrolling to
 * the end, and pull-to-refresh on an empty store. Extra goods are posted straight to the server's
 * add endpoint, with no UI involved. Row checks read names from the adapter's data, so off-screen
 * rows count.
 */
package com.mp.litemall.ui.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.ui.adapter.GoodsMgrDataAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StoreMgrActivityTest extends AppTestBase {

    /**
     * Used only by addGoods to post goods to the server directly.
     */
    private final OkHttpClient http = new OkHttpClient();

    /** The cn and en tabs list the store's goods; delete removes one only after the confirm. */
    @Test
    public void tabsListGoodsAndDeleteRemovesOne() {
        loginAs(1);
        StoreMgrActivity mgr = start(StoreMgrActivity.class);
        RecyclerView rows = mgr.findViewById(R.id.recyclerview);
        // The list loads asynchronously; store 1 fills the first page with 10 cn goods.
        waitFor(() -> names(rows).size() == 10);
        assertEquals("坚果礼盒", ((TextView) rows.getChildAt(0).findViewById(R.id.good_name_tv)).getText().toString());

        // The tab title views sit two levels inside the indicator's first child; index 0 is the cn
        // tab and 1 the en tab, so this depends on the indicator's internal layout.
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) mgr.findViewById(R.id.good_all_indicator)).getChildAt(0)).getChildAt(0);
        assertEquals("国际商品", ((TextView) titles.getChildAt(1)).getText().toString());
        click(titles.getChildAt(1));
        // The en tab lists exactly these three goods in this order.
        waitFor(() -> names(rows).equals(List.of("Tea Cup Set", "Oolong Tea", "Green Tea Gift Box")));
        click(titles.getChildAt(0));
        waitFor(() -> names(rows).size() == 10);

        // Row 0's delete control opens a confirmation dialog; the negative button cancels, so the
        // server still holds all 35 goods.
        click(rows.getChildAt(0).findViewById(R.id.off_line_ll));
        click(((MaterialDialog) dialog()).getActionButton(DialogAction.NEGATIVE));
        assertEquals(35, server.goods().size());
        click(rows.getChildAt(0).findViewById(R.id.off_line_ll));
        // The positive button deletes row 0 on the server (goods id 10), and the list reloads with
        // 9 rows and a success toast.
        click(((MaterialDialog) dialog()).getActionButton(DialogAction.POSITIVE));
        waitFor(() -> names(rows).size() == 9);
        assertEquals(app.getString(R.string.common_op_success), toast());
        assertFalse(names(rows).contains("坚果礼盒"));
        assertTrue(server.goods().stream().noneMatch(g -> g.get("id").getAsInt() == 10));
    }

    /** Scrolling to the end of 21 goods loads page 2 once, appended after page 1. */
    @Test
    public void loadMoreAppendsTheSecondPage() throws Exception {
        // Eleven new goods plus store 1's 10 make 21, one more than the 20-row first page, so a
        // second page is needed.
        for (int i = 0; i < 11; i++) {
            addGoods(1, "新品" + i);
        }
        loginAs(1);
        RecyclerView rows = start(StoreMgrActivity.class).findViewById(R.id.recyclerview);
        waitFor(() -> names(rows).size() == 20);
        // Overscrolling triggers load-more; the one remaining good must be appended at index 20.
        rows.scrollBy(0, 100000);
        waitFor(() -> names(rows).size() == 21);
        assertEquals("西湖龙井茶", names(rows).get(20));
        // 21 distinct names show page 2 was loaded once and did not repeat rows from page 1.
        assertEquals(21, new HashSet<>(names(rows)).size());
    }

    /** User 4's store has no goods: pulling up only ends the load-more, so each pull down refreshes. */
    @Test
    public void loadMoreOnAnEmptyStoreLetsPullDownRefresh() throws Exception {
        // User 4's store has no goods, so the first load ends with the no-data toast.
        loginAs(4);
        StoreMgrActivity mgr = start(StoreMgrActivity.class);
        RecyclerView rows = mgr.findViewById(R.id.recyclerview);
        View refresh = mgr.findViewById(R.id.refresh_layout);
        waitFor(() -> app.getString(R.string.lib_no_data).equals(ShadowToast.getTextOfLatestToast()));
        // Dragging up from 600 to 200 pulls up for load-more on the empty list, which must end it
        // so pull-down still works.
        drag(refresh, 600, 200);
        for (String name : new String[]{"新品1", "新品2"}) {
            addGoods(4, name);
            // Each pass adds a good and pulls down from 200 to 600; the new name must appear both
            // times, so refresh keeps working after the first one.
            drag(refresh, 200, 600);
            waitFor(() -> names(rows).contains(name));
        }
    }

    private void addGoods(int shopId, String name) throws Exception {
        // The shop id is also sent as the user id, which holds for the stores of users 1 and 4
        // used here; mainpic points at an image the server serves.
        FormBody form = new FormBody.Builder().add("shopId", shopId + "").add("userId", shopId + "").add("name", name)
                .add("type", "cn").add("mainpic", server.baseUrl() + "img/g1a.png").build();
        // The response is closed to free the connection; its status is not checked.
        http.newCall(new Request.Builder().url(server.baseUrl() + "shop/app/goods/add").post(form).build())
                .execute().close();
    }

    /** A finger drag on the view from one height to another. */
    private static void drag(View view, float fromY, float toY) {
        // Down, move and up share one timestamp at x 100, all dispatched at once; idling the main
        // looper then runs whatever the gesture posted.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, toY, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds the name list from the adapter's data in order.
     */
    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (Goods g : ((GoodsMgrDataAdapter) rows.getAdapter()).getData()) {
            names.add(g.getName());
        }
        return names;
    }
}
