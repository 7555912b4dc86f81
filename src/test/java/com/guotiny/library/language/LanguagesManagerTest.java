/*
 * Tests language switching on a device configured as zh-rCN. setAppLanguage and setSystemLanguage
 * return true only when the applied language actually changes.
 */
package com.guotiny.library.language;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class LanguagesManagerTest {

    /** Only a real change of language is reported, and equalsLanguages follows the applied language. */
    @Test
    public void reportsOnlyRealChangesAndEqualsLanguagesFollows() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(LanguagesUtils.equalsLanguages(app, Locale.CHINA));
        // Asking for the language already in use reports no change.
        assertFalse(LanguagesManager.setAppLanguage(app, Locale.CHINA));

        assertTrue(LanguagesManager.setAppLanguage(app, Locale.ENGLISH));
        assertTrue(LanguagesUtils.equalsLanguages(app, Locale.ENGLISH));
        assertFalse(LanguagesManager.setAppLanguage(app, Locale.ENGLISH));

        // Going back to the system language restores Locale.CHINA from the zh-rCN config, and a
        // repeat call again reports no change.
        assertTrue(LanguagesManager.setSystemLanguage(app));
        assertTrue(LanguagesUtils.equalsLanguages(app, Locale.CHINA));
        assertFalse(LanguagesManager.setSystemLanguage(app));
    }
}
