/*
 * Edits an existing goods item as user 1, starting from store management. It picks the second
 * goods-type tab, opens the first row's modify screen, and checks the loaded name, type radio,
 * image grid and specs. It then checks that a blank name is refused, adds an image, renames the
 * item and saves. Finally it compares server's goods 30 before and after the save. goods30
 * searches server's goods list on every call, so each snapshot reflects the state at that moment.
 */
package com.mp.litemall.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

import static com.mp.litemall.ui.activity.ScreenSteps.clickText;
import static com.mp.litemall.ui.activity.ScreenSteps.jpeg;
import static com.mp.litemall.ui.activity.ScreenSteps.pick;
import static com.mp.litemall.ui.activity.ScreenSteps.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsModifyActivityTest extends AppTestBase {

    /** An en goods loads (name, area, images, specs); an empty name is refused; a new name and an added image are saved. */
    @Test
    public void loadedGoodsIsSavedWithNewNameAndImage() throws Exception {
        loginAs(1);
        StoreMgrActivity mgr = start(StoreMgrActivity.class);
        // Index 1 of array_good_type selects the tab whose list holds three goods, with id 30 in
        // the first row.
        clickText(mgr.findViewById(R.id.good_all_indicator), app.getResources().getStringArray(R.array.array_good_type)[1]);
        RecyclerView list = mgr.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(row(list, 0).findViewById(R.id.ll_modify));
        Intent toModify = nextStarted(mgr);
        assertEquals("30", toModify.getStringExtra("id"));
        GoodsModifyActivity modify = follow(toModify, GoodsModifyActivity.class);

        EditText name = modify.findViewById(R.id.etv_name);
        // The name is filled asynchronously, so an empty field means loading has not finished.
        waitFor(() -> name.length() > 0);
        assertEquals("Tea Cup Set", name.getText().toString());
        assertTrue(((RadioButton) modify.findViewById(R.id.rb_en)).isChecked());
        // Snapshot taken before saving, used later to check which fields the save leaves
        // unchanged.
        JsonObject old = goods30();
        RecyclerView grid = modify.findViewById(R.id.detail_image_gridview);
        // The grid holds two cells, and cell 1 is where the added image is picked below.
        assertEquals(2, grid.getAdapter().getItemCount());

        click(modify.findViewById(R.id.sb_goods_specs));
        SpecsEditActivity specs = follow(nextStarted(modify), SpecsEditActivity.class);
        View spec = row(specs.findViewById(R.id.recyclerview), 1);
        assertEquals("Size", ((EditText) spec.findViewById(R.id.text)).getText().toString());
        assertEquals("4 pcs", ((EditText) spec.findViewById(R.id.etv_content)).getText().toString());

        // A single space counts as an empty name, so the save is refused with the name-hint toast.
        name.setText(" ");
        click(modify.findViewById(R.id.toolbar_right_text));
        assertEquals(app.getString(R.string.goods_name_hint), toast());

        File added = jpeg("added.jpg", 10);
        pick(modify, row(grid, 1).findViewById(R.id.fiv), added);
        name.setText("Tea Cup Set (6 pcs)");
        click(modify.findViewById(R.id.toolbar_right_text));
        // Saving is asynchronous, and the screen finishing is the signal that it succeeded.
        waitFor(modify::isFinishing);

        JsonObject goods = goods30();
        assertEquals("Tea Cup Set (6 pcs)", goods.get("name").getAsString());
        // Each listed field must survive the save unchanged, and the field name serves as the
        // assertion message.
        for (String kept : new String[]{"shopId", "userId", "type", "detail", "specs", "category1", "category2"}) {
            assertEquals(kept, old.get(kept), goods.get(kept));
        }
        // mainpic is a comma-separated list of URLs. The old first URL stays at index 0 and the
        // new upload is appended at index 1.
        String[] pics = goods.get("mainpic").getAsString().split(",");
        assertEquals(old.get("mainpic").getAsString(), pics[0]);
        // Uploaded URLs start with the shop.oss system property plus a slash. Cutting that prefix
        // off gives the key in server.objects().
        String prefix = System.getProperty("shop.oss") + "/";
        assertArrayEquals(Files.readAllBytes(added.toPath()), server.objects().get(pics[1].substring(prefix.length())));
    }

    /**
     * Returns the current record with id 30, or fails the test with an AssertionError if there is
     * none.
     */
    private JsonObject goods30() {
        for (JsonObject g : server.goods()) {
            if (g.get("id").getAsInt() == 30) {
                return g;
            }
        }
        throw new AssertionError("no goods 30");
    }
}
