/*
 * Walks the personal-data screen for user 1 against the test server. The test opens it from 我的 and
 * waits for the name loaded from the server. It renames through UpdateInfoActivity and checks both
 * the server's nickName and the bar. It then answers the avatar picker with a real JPEG. Finally
 * it checks that the server's avatar URL serves those exact bytes and that the "image" preference
 * follows.
 */
package com.mp.litemall.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.guotiny.library.utils.SPUtils;
import com.guotiny.library.widget.SettingBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalDataActivityTest extends AppTestBase {

    /** 修改资料 shows the name; a new nickname and a picked avatar reach the server. */
    @Test
    public void showsProfileRenamesAndUploadsAvatar() throws Exception {
        loginAs(1);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tab_rb_4));
        // The 我的 page is built only after the tab is selected, so the bar is polled until it
        // exists.
        waitFor(() -> main.findViewById(R.id.sb_modify_info) != null);
        click(main.findViewById(R.id.sb_modify_info));
        PersonalDataActivity data = follow(nextStarted(main), PersonalDataActivity.class);
        SettingBar name = data.findViewById(R.id.sb_person_data_name);
        // The name arrives from the server asynchronously, so the bar's right text is polled.
        waitFor(() -> "张三".equals(name.getRightText()));

        click(name);
        UpdateInfoActivity update = follow(nextStarted(data), UpdateInfoActivity.class);
        assertEquals("张三", text(update, R.id.info_etv));
        ((EditText) update.findViewById(R.id.info_etv)).setText("小张");
        // Saving finishes the update screen at once, while the success toast and the server change
        // arrive later.
        click(update.findViewById(R.id.toolbar_right_text));
        assertTrue(update.isFinishing());
        waitFor(() -> app.getString(R.string.modify_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小张", user(1).get("nickName").getAsString());
        assertEquals("小张", name.getRightText());

        // The avatar tap starts a picker for a result; the picker never runs, and the test answers
        // that request itself.
        click(data.findViewById(R.id.fl_person_data_head));
        ShadowActivity.IntentForResult picker = shadowOf(data).getNextStartedActivityForResult();
        File jpeg = new File(app.getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            // An 8x8 JPEG gives the upload real image bytes to compare at the end.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(jpeg.getPath());
        // The compressed path is the same file, so the file the test wrote is the one that gets
        // uploaded.
        media.setCompressed(true);
        media.setCompressPath(jpeg.getPath());
        shadowOf(data).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // The system property gives the object-storage base URL; uploads for the user are expected
        // under user/ in the bucket.
        String ossUrl = System.getProperty("shop.oss") + "/example-bucket/";
        waitFor(() -> user(1).get("avatar").getAsString().startsWith(ossUrl + "user/"));
        String avatar = user(1).get("avatar").getAsString();
        // Downloading the stored avatar URL must return exactly the bytes written above.
        try (InputStream served = new URL(avatar).openStream()) {
            assertArrayEquals(Files.readAllBytes(jpeg.toPath()), served.readAllBytes());
        }
        // The "image" preference is written after the upload completes, so it is polled too.
        waitFor(() -> avatar.equals(SPUtils.readString(app, "user", "image")));
    }

    /**
     * Returns the server's record for that id; get() throws when none matches, failing the test.
     */
    private JsonObject user(int id) {
        return server.users().stream().filter(u -> u.get("id").getAsInt() == id).findFirst().get();
    }
}
