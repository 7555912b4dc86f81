/*
 * Drives the registration screen under Robolectric against the test server, reading each outcome
 * from toasts, the activity's finishing flag and the server's user list. The first test goes from
 * the login screen through requesting a code, reading that code back from the server and
 * committing. The second test works through each refusal in turn on one screen.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class UserRegisteActivityTest extends AppTestBase {

    /**
     * Eleven digits; the second test types only the first ten of them to trigger the short-phone
     * error.
     */
    private static final String PHONE = "13900000009";

    /** 注册 from login; the code getCode sent registers the phone with its password. */
    @Test
    public void registersWithTheSentCode() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.btn_registe));
        UserRegisteActivity register = follow(nextStarted(login), UserRegisteActivity.class);
        type(register, R.id.et_register_phone, PHONE);
        click(register.findViewById(R.id.cv_register_countdown));
        // The code is read from the server only after the success toast, which marks that the code
        // request has been answered.
        waitFor(() -> app.getString(R.string.get_code_succ).equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.et_register_code, server.lastCode(PHONE));
        type(register, R.id.et_register_password1, "abc123");
        type(register, R.id.et_register_password2, "abc123");
        click(register.findViewById(R.id.btn_register_commit));

        waitFor(register::isFinishing);
        assertEquals(app.getString(R.string.user_reg_succ), toast());
        // Checks the server's stored record, so the password typed on screen is the one the server
        // received.
        assertEquals("abc123", user(PHONE).get("password").getAsString());
    }

    /** A short phone gets no code, mismatched passwords and a wrong code are refused. */
    @Test
    public void badInputIsRefused() {
        UserRegisteActivity register = start(UserRegisteActivity.class);
        View countdown = register.findViewById(R.id.cv_register_countdown);
        View commit = register.findViewById(R.id.btn_register_commit);
        type(register, R.id.et_register_phone, "1390000000");
        click(countdown);
        assertEquals(app.getString(R.string.common_phone_input_error), toast());
        assertTrue(countdown.isEnabled());

        type(register, R.id.et_register_phone, PHONE);
        click(countdown);
        waitFor(() -> app.getString(R.string.get_code_succ).equals(ShadowToast.getTextOfLatestToast()));
        // Changes only the first digit: a leading '1' becomes '2' and anything else becomes '1'.
        // For example, 4821 turns into 1821, so the code keeps its length but cannot match.
        String wrong = (server.lastCode(PHONE).charAt(0) == '1' ? "2" : "1") + server.lastCode(PHONE).substring(1);
        type(register, R.id.et_register_code, wrong);
        type(register, R.id.et_register_password1, "abc123");
        type(register, R.id.et_register_password2, "abc124");
        // Differing passwords leave the button disabled, yet the click below still expects the
        // mismatch toast.
        assertFalse(commit.isEnabled());
        click(commit);
        assertEquals(app.getString(R.string.register_password_input_error), toast());

        type(register, R.id.et_register_password2, "abc123");
        assertTrue(commit.isEnabled());
        click(commit);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        // No record for the phone shows the wrong code created no user.
        assertNull(user(PHONE));
    }

    private static void type(UserRegisteActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Searches the server's users in order for a matching phone; gives the first match, or null
     * when none matches.
     */
    private JsonObject user(String phone) {
        return server.users().stream().filter(u -> phone.equals(u.get("phone").getAsString())).findFirst().orElse(null);
    }
}
