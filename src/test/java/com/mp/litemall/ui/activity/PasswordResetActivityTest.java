/*
 * Checks the change-password screen opened from personal data. A wrong old password shows an
 * input-error toast and leaves the server's stored password unchanged. The right one finishes the
 * screen and replaces it. The password helper reads the value straight from the server's user
 * records rather than from the app.
 */
package com.mp.litemall.ui.activity;

import android.widget.EditText;

import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PasswordResetActivityTest extends AppTestBase {

    /** From 修改密码, a wrong old password is refused and the right one changes it on the server. */
    @Test
    public void changesPasswordOnlyWithTheOldOne() {
        // User 1's password on the server starts as 123456, as the check after the first attempt
        // shows.
        loginAs(1);
        PersonalDataActivity data = start(PersonalDataActivity.class);
        click(data.findViewById(R.id.sb_modify_pwd));
        PasswordResetActivity reset = follow(nextStarted(data), PasswordResetActivity.class);
        ((EditText) reset.findViewById(R.id.et_password_old)).setText("1234567");
        ((EditText) reset.findViewById(R.id.et_password_reset_password1)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.et_password_reset_password2)).setText("newpass1");
        // Old password 1234567 does not match, so the toast is the input-error text and the server
        // still holds the original.
        click(reset.findViewById(R.id.btn_password_reset_commit));
        assertEquals(app.getString(R.string.password_reset_input_error), toast());
        assertEquals("123456", password(1));

        ((EditText) reset.findViewById(R.id.et_password_old)).setText("123456");
        click(reset.findViewById(R.id.btn_password_reset_commit));
        // The correct old password makes the screen finish once the server accepts the change.
        waitFor(reset::isFinishing);
        assertEquals(app.getString(R.string.password_reset_success), toast());
        assertEquals("newpass1", password(1));
    }

    /**
     * Looks the user up by id in the server's records; get() throws if no record has that id,
     * which fails the test.
     */
    private String password(int id) {
        return server.users().stream().filter(u -> u.get("id").getAsInt() == id).findFirst().get()
                .get("password").getAsString();
    }
}
