/*
 * Covers the launcher's first run and a later run. The first run declines and then accepts the
 * protocol, pages the guide to its end and reaches the home grid, capturing each step through the
 * shot helpers. A later run is simulated by saving the agree flag and a version code through
 * SPUtils before start. The launcher then goes straight to MainActivity and finishes.
 */
package com.mp.litemall.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.guotiny.library.utils.SPUtils;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The first launch; also the app's start command (README): it saves a PNG of each screen it
 * passes under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherActivityTest extends AppTestBase {

    @Test
    public void firstRunAgreesPassesGuideAndShowsHome() throws Exception {
        LauncherActivity launcher = start(LauncherActivity.class);
        // The protocol dialog is read right after start, with no wait.
        Dialog protocol = dialog();
        assertEquals(app.getString(R.string.protocol_and_permision), text(protocol, R.id.tv_message_message));
        shot(protocol.getWindow().getDecorView(), "1-protocol");

        // Declining leads to the must-agree dialog, whose only button shows the protocol again.
        click(protocol.findViewById(R.id.tv_message_cancel));
        Dialog mustAgree = dialog();
        assertEquals(app.getString(R.string.protocol_and_permision_not_agree_tip), text(mustAgree, R.id.lib_message_message));
        click(mustAgree.findViewById(R.id.lib_message_confirm));
        protocol = dialog();
        click(protocol.findViewById(R.id.tv_message_confirm));

        // After the one-second wait a first install goes to the guide.
        GuideActivity guide = follow(nextStarted(launcher), GuideActivity.class);
        shot(guide, "2-guide");
        ViewPager pager = guide.findViewById(R.id.vp_guide_pager);
        View complete = guide.findViewById(R.id.iv_guide_complete);
        assertEquals(View.INVISIBLE, complete.getVisibility());
        // Jumps to page 2 without animation and reports the idle scroll state by hand, since no
        // real drag happens. After that the complete button must be visible.
        pager.setCurrentItem(2, false);
        guide.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        assertEquals(View.VISIBLE, complete.getVisibility());
        shot(guide, "3-guide-last");
        click(complete);

        MainActivity main = follow(nextStarted(guide), MainActivity.class);
        RecyclerView goods = main.findViewById(R.id.home_recycleview);
        waitFor(() -> goods.getAdapter().getItemCount() > 20);
        shot(main, "4-home");
    }

    @Test
    public void laterRunGoesStraightToMain() {
        // Both values are saved under version_info before start, so the launcher skips the
        // protocol dialog and the guide.
        SPUtils.saveInt(app, "version_info", "is_agree_protocol", 1);
        SPUtils.saveInt(app, "version_info", "code", 1);
        LauncherActivity launcher = start(LauncherActivity.class);
        Intent next = nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    private static void shot(Activity activity, String name) throws Exception {
        // The condition holds at once, and the call comes before drawing so anything waitFor runs
        // first happens before the capture.
        waitFor(() -> true);
        shot(activity.getWindow().getDecorView(), name);
    }

    private static void shot(View root, String name) throws Exception {
        // The bitmap takes the view's laid-out size. A width or height of zero makes
        // Bitmap.createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The path is relative to the working directory, and mkdirs does nothing when the folder
        // already exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
