/*
 * Runs the forgot-password flow against the test server. A phone saved in the "user" preferences
 * prefills both the login form and the reset screen. The countdown view requests a code, and the
 * code the server recorded for that phone is typed in. After the reset succeeds, the same
 * still-open login screen logs in with the new password.
 */
package com.mp.litemall.ui.activity;

import android.widget.EditText;

import com.guotiny.library.utils.SPUtils;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PasswordForgetActivityTest extends AppTestBase {

    /**
     * 忘记密码 with the code sent to the kept phone (not while the two passwords differ),
     * then login with the new password.
     */
    @Test
    public void resetsWithCodeThenLogsInWithNewPassword() {
        // Only the phone is saved, as after a logout, so login prefills the field while nobody is
        // logged in.
        SPUtils.saveString(app, "user", "phone", "13800000002");
        LoginActivity login = start(LoginActivity.class);
        assertEquals("13800000002", text(login, R.id.et_login_phone));
        click(login.findViewById(R.id.btn_forget_pwd));
        PasswordForgetActivity forget = follow(nextStarted(login), PasswordForgetActivity.class);
        assertEquals("13800000002", text(forget, R.id.tv_password_forget_phone));
        // The countdown view requests a code; the success toast arrives asynchronously, so it is
        // polled.
        click(forget.findViewById(R.id.cv_password_forget_countdown));
        waitFor(() -> app.getString(R.string.get_code_succ).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) forget.findViewById(R.id.et_password_forget_code)).setText(server.lastCode("13800000002"));
        ((EditText) forget.findViewById(R.id.et_password_reset_password1)).setText("newpass1");
        ((EditText) forget.findViewById(R.id.et_password_reset_password2)).setText("newpass2");
        // With the two new passwords different, commit stays disabled; making them equal on the
        // next line enables it.
        assertFalse(forget.findViewById(R.id.btn_password_forget_commit).isEnabled());
        ((EditText) forget.findViewById(R.id.et_password_reset_password2)).setText("newpass1");
        click(forget.findViewById(R.id.btn_password_forget_commit));
        // Success finishes the reset screen, and only then is the success toast checked.
        waitFor(forget::isFinishing);
        assertEquals(app.getString(R.string.password_reset_success), toast());

        ((EditText) login.findViewById(R.id.et_login_password)).setText("newpass1");
        // The login activity is still alive beneath the finished reset screen, so its form is
        // reused; the server maps this phone to user 2.
        click(login.findViewById(R.id.login_btn));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("2", SPUtils.readString(app, "user", "userid"));
    }
}
