/*
 * Publishes a new goods item as user 1 from store management, filling in the name, images,
 * category, specs and en type. It checks the record appended to server's goods list and its
 * uploaded image bytes, then checks that store management's en tab shows the item first. The spec
 * screen's result is handed back to the publish screen by hand through Robolectric's
 * receiveResult. A second test builds 30 specs as JSON and checks that scrolling the recycled spec
 * rows leaves the saved JSON identical to the input.
 */
package com.mp.litemall.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.guotiny.library.widget.SettingBar;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import static com.mp.litemall.ui.activity.ScreenSteps.clickText;
import static com.mp.litemall.ui.activity.ScreenSteps.jpeg;
import static com.mp.litemall.ui.activity.ScreenSteps.pick;
import static com.mp.litemall.ui.activity.ScreenSteps.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsPublishActivityTest extends AppTestBase {

    /**
     * Publish with images (a third one is picked and deleted again), category, specs and
     * area; it shows in store management's en tab.
     */
    @Test
    public void publishedGoodsReachServerAndStoreManagement() throws Exception {
        loginAs(1);
        // New goods are appended, so before is both the count to compare against and the index of
        // the new record.
        int before = server.goods().size();
        StoreMgrActivity mgr = start(StoreMgrActivity.class);
        click(mgr.findViewById(R.id.tv_publish));
        GoodsPublishActivity publish = follow(nextStarted(mgr), GoodsPublishActivity.class);

        // Saving with no name toasts the name hint and adds nothing to the server.
        click(publish.findViewById(R.id.toolbar_right_text));
        assertEquals(app.getString(R.string.goods_name_hint), toast());
        assertEquals(before, server.goods().size());
        ((EditText) publish.findViewById(R.id.etv_name)).setText("明前龙井礼盒");

        RecyclerView grid = publish.findViewById(R.id.detail_image_gridview);
        File first = jpeg("first.jpg", 10), second = jpeg("second.jpg", 11);
        pick(publish, row(grid, 0).findViewById(R.id.fiv), first);
        pick(publish, row(grid, 1).findViewById(R.id.fiv), second);
        pick(publish, row(grid, 2).findViewById(R.id.fiv), jpeg("third.jpg", 12));
        // The third image's delete control must be visible. Removing the image leaves three cells,
        // so only the first two images are uploaded.
        View delete = row(grid, 2).findViewById(R.id.ll_del);
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(delete);
        assertEquals(3, grid.getAdapter().getItemCount());

        click(publish.findViewById(R.id.sb_goods_classify));
        CategoryChooseActivity choose = follow(nextStarted(publish), CategoryChooseActivity.class);
        RecyclerView children = choose.findViewById(R.id.classify_two_recycleview);
        // Waits for the first top-level category's three children. Tapping the first, 手机, closes
        // the chooser and shows 手机 on the publish screen.
        waitFor(() -> children.getAdapter().getItemCount() == 3);
        click(row(children, 0));
        assertTrue(choose.isFinishing());
        assertEquals("手机", ((SettingBar) publish.findViewById(R.id.sb_goods_classify)).getRightText());

        click(publish.findViewById(R.id.sb_goods_specs));
        Intent toSpecs = nextStarted(publish);
        SpecsEditActivity specs = follow(toSpecs, SpecsEditActivity.class);
        RecyclerView rows = specs.findViewById(R.id.recyclerview);
        // After root_add, positions 1 and 2 hold editable spec rows for the two typed name and
        // remark pairs.
        click(specs.findViewById(R.id.root_add));
        String[][] typed = {{"颜色", "绿"}, {"规格", "250g"}};
        for (int i = 0; i < typed.length; i++) {
            ((EditText) row(rows, i + 1).findViewById(R.id.text)).setText(typed[i][0]);
            ((EditText) row(rows, i + 1).findViewById(R.id.etv_content)).setText(typed[i][1]);
        }
        click(specs.findViewById(R.id.toolbar_right_text));
        assertTrue(specs.isFinishing());
        ShadowActivity specsShadow = shadowOf(specs);
        // Passes the spec screen's result code and intent to the publish screen by hand, then
        // expects the spec bar to read goods_selected.
        shadowOf(publish).receiveResult(toSpecs, specsShadow.getResultCode(), specsShadow.getResultIntent());
        assertEquals(app.getString(R.string.goods_selected), ((SettingBar) publish.findViewById(R.id.sb_goods_specs)).getRightText());

        click(publish.findViewById(R.id.rb_en));
        click(publish.findViewById(R.id.toolbar_right_text));
        waitFor(publish::isFinishing);
        assertEquals(app.getString(R.string.common_op_success), toast());

        // The new record sits at index before. category1 "1" and category2 "11" come from the
        // chosen child 手机, and specs are stored as a JSON string of name/remark pairs in row
        // order.
        JsonObject goods = server.goods().get(before);
        assertEquals("明前龙井礼盒", goods.get("name").getAsString());
        assertEquals(1, goods.get("shopId").getAsInt());
        assertEquals(1, goods.get("userId").getAsInt());
        assertEquals("en", goods.get("type").getAsString());
        assertEquals("1", goods.get("category1").getAsString());
        assertEquals("11", goods.get("category2").getAsString());
        assertEquals("[{\"name\":\"颜色\",\"remark\":\"绿\"},{\"name\":\"规格\",\"remark\":\"250g\"}]", goods.get("specs").getAsString());
        // Two URLs are expected because the third image was deleted. Each URL is the shop.oss
        // prefix followed by an object key starting with shoucangapp/good/.
        String[] urls = goods.get("mainpic").getAsString().split(",");
        assertEquals(2, urls.length);
        String prefix = System.getProperty("shop.oss") + "/";
        assertTrue(urls[0].startsWith(prefix + "shoucangapp/good/"));
        assertArrayEquals(Files.readAllBytes(first.toPath()), server.objects().get(urls[0].substring(prefix.length())));
        assertArrayEquals(Files.readAllBytes(second.toPath()), server.objects().get(urls[1].substring(prefix.length())));

        // Index 1 of array_good_type selects the en tab. Its list grows from three to four goods,
        // with the new one at row 0.
        clickText(mgr.findViewById(R.id.good_all_indicator), app.getResources().getStringArray(R.array.array_good_type)[1]);
        RecyclerView list = mgr.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("明前龙井礼盒", ((TextView) row(list, 0).findViewById(R.id.good_name_tv)).getText().toString());
    }

    /** Scrolling a long spec list recycles its rows; every spec keeps its own name and remark. */
    @Test
    public void specsKeepTheirValuesWhenRowsAreRecycled() {
        StringBuilder json = new StringBuilder();
        // Each entry is prefixed with a comma, for example i = 0 gives
        // ,{"name":"名0","remark":"注0"}. substring(1) then drops the leading comma before the
        // brackets are added.
        for (int i = 0; i < 30; i++) {
            json.append(",{\"name\":\"名").append(i).append("\",\"remark\":\"注").append(i).append("\"}");
        }
        String spec = "[" + json.substring(1) + "]";
        SpecsEditActivity specs = start(SpecsEditActivity.class, new Intent().putExtra("spec", spec));
        RecyclerView rows = specs.findViewById(R.id.recyclerview);
        // Binding row 1, then position 32, then row 1 again recycles and rebinds the top rows.
        // Saving afterwards must return exactly the input JSON.
        row(rows, 1);
        rows.scrollToPosition(32);
        row(rows, 32);
        rows.scrollToPosition(0);
        row(rows, 1);
        click(specs.findViewById(R.id.toolbar_right_text));
        assertEquals(spec, shadowOf(specs).getResultIntent().getStringExtra("spec"));
    }
}
