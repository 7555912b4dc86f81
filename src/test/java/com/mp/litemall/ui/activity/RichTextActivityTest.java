/*
 * Checks that 新手指南 on the home page opens RichTextActivity with the same title and loads the HTML
 * of the type 1 notice into its WebView.
 */
package com.mp.litemall.ui.activity;

import android.webkit.WebView;

import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RichTextActivityTest extends AppTestBase {

    /** 新手指南 on the home page opens the rich-text page showing the type 1 notice. */
    @Test
    public void newGuideShowsItsNotice() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tv_new_guide));
        RichTextActivity page = follow(nextStarted(main), RichTextActivity.class);
        assertEquals("新手指南", text(page, R.id.toolbar_title));

        WebView content = page.findViewById(R.id.tv_content);
        // The content arrives asynchronously via loadDataWithBaseURL; the WebView shadow records
        // the last call, so the test polls until one exists and then inspects its data.
        waitFor(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data
                .contains("<h3>新手指南</h3><p>注册、登录后即可申请开店。</p>"));
    }
}
