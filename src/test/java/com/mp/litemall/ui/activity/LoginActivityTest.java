/*
 * Drives the login screen through Robolectric against the base class's app, server and "user"
 * preferences. One test goes from the logged-out 我的 tab into login and signs in with
 * remember-password ticked. It then checks the saved preferences and the switch to MainActivity,
 * logs out through settings, and checks that the new login form is refilled. The other test checks
 * when the login button is enabled and the two ways a login is refused.
 */
package com.mp.litemall.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.guotiny.library.utils.SPUtils;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    /**
     * The 我的 tab opens login when logged out; a good login saves the user and opens the main
     * screen; after logout the login screen fills in the remembered password.
     */
    @Test
    public void loginSavesUserAndOpensMain() {
        // Logged out, the 我的 tab does not switch pages but starts LoginActivity, which follow
        // turns into a running activity.
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tab_rb_4));
        LoginActivity login = follow(nextStarted(main), LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000003");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        // Ticking remember-password here is what lets the login screen reached after logout refill
        // the password at the end of the test.
        click(login.findViewById(R.id.remember_pwd_cb));
        click(login.findViewById(R.id.login_btn));

        // A good login must both start MainActivity and finish the login screen, so back does not
        // return to the form.
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The server answers this phone with a user id and a store id of "3"; both are kept in the
        // "user" preferences file.
        assertEquals("3", SPUtils.readString(app, "user", "userid"));
        assertEquals("3", SPUtils.readString(app, "user", "storeid"));
        assertEquals("13800000003", SPUtils.readString(app, "user", "phone"));
        assertEquals("王五", SPUtils.readString(app, "user", "username"));
        // The default passed is false, so this fails if the flag was never written.
        assertTrue(SPUtils.readBoolean(app, "user", "islogin", false));

        // The new MainActivity is created after login, so 我的 now opens its page and exposes the
        // settings bar instead of redirecting.
        MainActivity home = follow(next, MainActivity.class);
        click(home.findViewById(R.id.tab_rb_4));
        click(home.findViewById(R.id.sb_setting));
        SettingActivity setting = follow(nextStarted(home), SettingActivity.class);
        click(setting.findViewById(R.id.sb_setting_exit));
        // Exit in settings starts LoginActivity again; its checkbox and password must come from
        // what the ticked box saved.
        LoginActivity again = follow(nextStarted(setting), LoginActivity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.remember_pwd_cb)).isChecked()
                && "123456".equals(text(again, R.id.et_login_password)));
    }

    /** The button waits for 11 characters and a 6-character password; a malformed phone and a wrong password are refused. */
    @Test
    public void badInputIsRefused() {
        // Started directly and logged out, so any login attempt goes to the server as a fresh
        // session.
        LoginActivity login = start(LoginActivity.class);
        EditText phone = login.findViewById(R.id.et_login_phone);
        EditText pwd = login.findViewById(R.id.et_login_password);
        View button = login.findViewById(R.id.login_btn);
        // Ten digits keep the button disabled even with a six-character password; the next pair
        // reverses it with eleven digits and five characters.
        phone.setText("1380000000");
        pwd.setText("123456");
        assertFalse(button.isEnabled());
        phone.setText("13800000001");
        pwd.setText("12345");
        assertFalse(button.isEnabled());

        // A leading 2 satisfies the length rule and enables the button, but the click is refused
        // by a phone-format check with an immediate toast.
        phone.setText("23800000001");
        pwd.setText("123456");
        assertTrue(button.isEnabled());
        click(button);
        assertEquals("请输入合法的手机号！", toast());

        // A valid phone with the wrong password is refused by the server asynchronously, so the
        // latest toast is polled instead of read once.
        phone.setText("13800000001");
        pwd.setText("654321");
        click(button);
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal nothing is started and the logged-in flag stays unset.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(SPUtils.readBoolean(app, "user", "islogin", false));
    }
}
