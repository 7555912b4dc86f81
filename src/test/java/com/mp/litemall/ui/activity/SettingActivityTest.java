/*
 * Runs three settings actions for logged-in user 1 in order: clear cache, switch to English, log
 * out. Clearing must empty the cache directory at once. The English choice restarts into a new
 * task whose settings screen is titled in English. Logout must finish both open screens and leave
 * only the phone in the "user" preferences, which the new login form shows.
 */
package com.mp.litemall.ui.activity;

import android.content.Intent;
import android.os.Looper;

import com.guotiny.library.widget.SettingBar;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppTestBase {

    /** The cache is cleared, English shows on the next screens, and logout keeps only the phone. */
    @Test
    public void clearsCacheSwitchesToEnglishAndLogsOut() throws Exception {
        loginAs(1);
        // 4096 bytes in the cache directory guarantee a non-zero size before clearing.
        File junk = new File(app.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = openSettings(start(MainActivity.class));
        SettingBar cache = setting.findViewById(R.id.sb_setting_cache);
        assertNotEquals("0B", cache.getRightText());
        // The clear happens during the click, so the size reads 0B and the file is gone
        // immediately.
        click(cache);
        assertEquals("0B", cache.getRightText());
        assertFalse(junk.exists());

        click(setting.findViewById(R.id.sb_setting_language));
        MultiLanguagesActivity languages = follow(nextStarted(setting), MultiLanguagesActivity.class);
        click(languages.findViewById(R.id.sb_english));
        Intent restart = nextStarted(languages);
        // New-task plus clear-task replaces the whole back stack with the restarted MainActivity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(languages.isFinishing());
        MainActivity main = follow(restart, MainActivity.class);
        setting = openSettings(main);
        // A settings screen opened after the restart shows the English title.
        assertEquals("Settings", text(setting, R.id.toolbar_title));

        click(setting.findViewById(R.id.sb_setting_exit));
        LoginActivity login = follow(nextStarted(setting), LoginActivity.class);
        // Logout leaves exactly one entry in the "user" file, the phone, and the login form is
        // filled from it.
        assertEquals(Collections.singletonMap("phone", "13800000001"), app.getSharedPreferences("user", 0).getAll());
        assertEquals("13800000001", text(login, R.id.et_login_phone));
        assertTrue(setting.isFinishing() && main.isFinishing());
    }

    /** 我的 → 设置, a second after any earlier tab tap. */
    private SettingActivity openSettings(MainActivity main) {
        // Advancing the clock a second first keeps MainActivity from ignoring the tab tap as a
        // repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(main.findViewById(R.id.tab_rb_4));
        click(main.findViewById(R.id.sb_setting));
        return follow(nextStarted(main), SettingActivity.class);
    }
}
