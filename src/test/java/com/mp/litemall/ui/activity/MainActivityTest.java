/*
 * Checks how MainActivity's bottom tabs 发布 and 我的 react to login state and to the logged-in user's
 * store status. Every tab tap goes through tap, which advances the main looper a second first so
 * the screen's guard against quick repeat taps does not swallow it. The first test keeps one
 * MainActivity alive across several loginAs calls. Each new user therefore has to take effect at
 * the moment the tab is tapped, not when the screen starts.
 */
package com.mp.litemall.ui.activity;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    /** 发布 gates by store status; a normal store's owner reaches publish and, from 我的, store management. */
    @Test
    public void publishAndStoreMgrFollowTheStoreStatus() {
        MainActivity main = start(MainActivity.class);
        // Users 4 to 7 pair by index with the four tips: waiting, refused, disabled and the
        // join-store question.
        int[] users = {4, 5, 6, 7};
        int[] tips = {R.string.tip_publish_wait, R.string.tip_publish_refuse, R.string.tip_publish_disable,
                R.string.qa_sure_join_store};
        for (int i = 0; i < users.length; i++) {
            loginAs(users[i]);
            tap(main.findViewById(R.id.tab_rb_2));
            String tip = app.getString(tips[i]);
            // The dialog shows asynchronously; tip is a fresh local each pass so the lambda can
            // capture it, and the wait holds until the dialog text matches this user's tip.
            waitFor(() -> dialog() != null && dialog().isShowing() && tip.equals(text(dialog(), R.id.lib_message_message)));
            click(dialog().findViewById(R.id.lib_message_confirm));
        }
        // Checked after the loop: the started screen is BusinessAuthActivity, the one the last,
        // join-store confirmation leads to.
        assertEquals(BusinessAuthActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // User 1's store is in normal status, so 发布 opens the publish screen directly and 我的
        // offers store management.
        loginAs(1);
        tap(main.findViewById(R.id.tab_rb_2));
        assertEquals(GoodsPublishActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(main.findViewById(R.id.tab_rb_4));
        click(main.findViewById(R.id.sb_store_mgr));
        assertEquals(StoreMgrActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** Logged out, 发布 and 我的 open the login screen and the pager stays on 首页. */
    @Test
    public void loggedOutTabsOpenLogin() {
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.tab_rb_2));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(main.findViewById(R.id.tab_rb_4));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Page 0 and a checked first tab show the logged-out taps redirected to login without
        // switching pages.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.tab_rb_1)).isChecked());
    }

    /** Taps a bottom tab a second after the last tap, past MainActivity's double-click guard. */
    private static void tap(View tab) {
        // Advances Robolectric's main-looper clock by a second, so any earlier tap is old enough
        // not to be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(tab);
    }
}
