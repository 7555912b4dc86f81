/*
 * Tests what SPUtils returns for unset keys in named preference files, and that clearAll empties
 * one file while leaving other files intact.
 */
package com.guotiny.library.utils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    /** A fresh install reads "", a version code below the app's (so the guide shows), the given default and false; logout's clearAll resets only the user file. */
    @Test
    public void defaultsOnFirstInstallAndAfterClearAll() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("", SPUtils.readString(app, "user", "userid"));
        assertTrue(SPUtils.readInt(app, "version_info", "code") < SystemUtils.getAppVersionCode(app));
        // readInt with an explicit default returns that default, -1 here, for a missing key.
        assertEquals(-1, SPUtils.readInt(app, "version_info", "is_agree_protocol", -1));
        assertFalse(SPUtils.readBoolean(app, "user", "islogin"));

        SPUtils.saveString(app, "user", "userid", "3");
        SPUtils.saveBoolean(app, "user", "islogin", true);
        // version_info is written here only to show that it survives clearing the user file.
        SPUtils.saveInt(app, "version_info", "code", 1);
        assertTrue(SPUtils.readBoolean(app, "user", "islogin"));
        // After clearAll, user keys read their defaults again: "" for strings and false for
        // booleans.
        SPUtils.clearAll(app, "user");
        assertEquals("", SPUtils.readString(app, "user", "userid"));
        assertFalse(SPUtils.readBoolean(app, "user", "islogin"));
        assertEquals(1, SPUtils.readInt(app, "version_info", "code"));
    }
}
