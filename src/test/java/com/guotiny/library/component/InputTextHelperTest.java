/*
 * Checks that InputTextHelper keeps a button's enabled state in line with a condition over two
 * text fields, including after edits that break the condition and then restore it.
 */
package com.guotiny.library.component;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InputTextHelperTest {

    /** The main view is enabled only while the listener holds, checked at build and after each change of any field. */
    @Test
    public void mainViewFollowsTheListenerOnEveryChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText phone = new EditText(activity);
        EditText pwd = new EditText(activity);
        Button commit = new Button(activity);
        InputTextHelper.with(activity)
                .setMain(commit)
                .addView(phone)
                .addView(pwd)
                .setListener(helper -> phone.length() == 11 && pwd.length() >= 6)
                .build();
        // With both fields empty the condition already fails at build, so the button starts
        // disabled.
        assertFalse(commit.isEnabled());

        phone.setText("13800000001");
        assertFalse(commit.isEnabled());
        pwd.setText("123456");
        assertTrue(commit.isEnabled());
        // Dropping to 10 digits breaks the condition again. append must also trigger a re-check
        // for the next assert to pass.
        phone.setText("1380000000");
        assertFalse(commit.isEnabled());
        phone.append("1");
        assertTrue(commit.isEnabled());
    }
}
