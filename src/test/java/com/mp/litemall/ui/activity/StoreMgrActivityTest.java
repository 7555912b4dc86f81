package com.mp.litemall.ui.activity;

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

    /** Job 17: the cn and en tabs list the store's goods; delete removes one only after the confirm. */
    @Test
    public void tabsListGoodsAndDeleteRemovesOne() {
        loginAs(1);
        StoreMgrActivity mgr = start(StoreMgrActivity.class);
        RecyclerView rows = mgr.findViewById(R.id.recyclerview);
        waitFor(() -> names(rows).size() == 10);
        assertEquals("坚果礼盒", ((TextView) rows.getChildAt(0).findViewById(R.id.good_name_tv)).getText().toString());

        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) mgr.findViewById(R.id.good_all_indicator)).getChildAt(0)).getChildAt(0);
        assertEquals("国际商品", ((TextView) titles.getChildAt(1)).getText().toString());
        click(titles.getChildAt(1));
        waitFor(() -> names(rows).equals(List.of("Tea Cup Set", "Oolong Tea", "Green Tea Gift Box")));
        click(titles.getChildAt(0));
        waitFor(() -> names(rows).size() == 10);

        click(rows.getChildAt(0).findViewById(R.id.off_line_ll));
        click(((MaterialDialog) dialog()).getActionButton(DialogAction.NEGATIVE));
        assertEquals(35, server.goods().size());
        click(rows.getChildAt(0).findViewById(R.id.off_line_ll));
        click(((MaterialDialog) dialog()).getActionButton(DialogAction.POSITIVE));
        waitFor(() -> names(rows).size() == 9);
        assertEquals(app.getString(R.string.common_op_success), toast());
        assertFalse(names(rows).contains("坚果礼盒"));
        assertTrue(server.goods().stream().noneMatch(g -> g.get("id").getAsInt() == 10));
    }

    /** Scrolling to the end of 21 goods loads page 2 once, appended after page 1. */
    @Test
    public void loadMoreAppendsTheSecondPage() throws Exception {
        OkHttpClient http = new OkHttpClient();
        for (int i = 0; i < 11; i++) {
            FormBody form = new FormBody.Builder().add("shopId", "1").add("userId", "1").add("name", "新品" + i)
                    .add("type", "cn").add("mainpic", server.baseUrl() + "img/g1a.png").build();
            http.newCall(new Request.Builder().url(server.baseUrl() + "shop/app/goods/add").post(form).build()).execute().close();
        }
        loginAs(1);
        RecyclerView rows = start(StoreMgrActivity.class).findViewById(R.id.recyclerview);
        waitFor(() -> names(rows).size() == 20);
        rows.scrollBy(0, 100000);
        waitFor(() -> names(rows).size() == 21);
        assertEquals("西湖龙井茶", names(rows).get(20));
        assertEquals(21, new HashSet<>(names(rows)).size());
    }

    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (Goods g : ((GoodsMgrDataAdapter) rows.getAdapter()).getData()) {
            names.add(g.getName());
        }
        return names;
    }
}
