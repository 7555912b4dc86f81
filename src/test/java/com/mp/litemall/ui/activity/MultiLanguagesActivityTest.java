/*
 * Checks MultiLanguagesActivity's restart rule. Choosing the language already in effect starts
 * nothing and leaves the screen open. A real change starts MainActivity, and screens opened
 * afterwards show the new language in their toolbar title.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MultiLanguagesActivityTest extends AppTestBase {

    /** Picking the language in use changes nothing; 跟随系统 after English brings the system's Chinese back. */
    @Test
    public void onlyARealChangeRestarts() {
        MultiLanguagesActivity languages = start(MultiLanguagesActivity.class);
        // The app runs in the system's Chinese, so both 中文 and 跟随系统 already match the current
        // setting.
        click(languages.findViewById(R.id.sb_chinese));
        click(languages.findViewById(R.id.sb_auto));
        assertNull(shadowOf(languages).getNextStartedActivity());
        assertFalse(languages.isFinishing());

        click(languages.findViewById(R.id.sb_english));
        // English is a real change; a freshly started MultiLanguagesActivity then shows the
        // English title.
        follow(nextStarted(languages), MainActivity.class);
        languages = start(MultiLanguagesActivity.class);
        assertEquals("Language", text(languages, R.id.toolbar_title));
        // With English chosen, 跟随系统 is again a change, so it restarts too and brings the Chinese
        // title back.
        click(languages.findViewById(R.id.sb_auto));
        follow(nextStarted(languages), MainActivity.class);
        assertEquals("多语言", text(start(MultiLanguagesActivity.class), R.id.toolbar_title));
    }
}
