/*
 * Checks the Mine tab of the main screen for signed-in users. After a pull-to-refresh, a name
 * changed on the server must show and be stored. The notice list must open a notice page, and the
 * service row must offer a dial intent. Users 4 to 7, each in a different store state, must get
 * their own dialog from 店铺管理, and the last dialog leads to BusinessAuthActivity.
 */
package com.mp.litemall.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.guotiny.library.utils.SPUtils;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;
import com.mp.litemall.ui.activity.BusinessAuthActivity;
import com.mp.litemall.ui.activity.MainActivity;
import com.mp.litemall.ui.activity.NoticeActivity;
import com.mp.litemall.ui.activity.RichTextActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends AppTestBase {

    /**
     * A pull shows and stores the server's new name; 系统通知 lists the notices and a row
     * opens its page; 客服 dials the service number.
     */
    @Test
    public void noticesOpenANoticePageAndServiceDials() throws Exception {
        // Signing in before the activity starts means the tab first shows user 1's name, 张三.
        loginAs(1);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tab_rb_4));
        waitFor(() -> "张三".equals(text(main, R.id.username_tv)));
        // Renames user 1 through the server's edit endpoint directly from the test, so only the
        // refresh below can bring the new name into the app.
        FormBody rename = new FormBody.Builder().add("id", "1").add("nickName", "张老三").build();
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "shop/app/member/edit").post(rename).build())
                .execute().close();
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        // Waits on both the view and the stored username, so the refresh must both redraw and save
        // the new profile.
        waitFor(() -> "张老三".equals(text(main, R.id.username_tv))
                && "张老三".equals(SPUtils.readString(app, "user", "username")));
        click(main.findViewById(R.id.sb_system_notice));

        NoticeActivity notices = follow(nextStarted(main), NoticeActivity.class);
        RecyclerView rows = notices.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("春节放假通知", text(rows.getChildAt(0), R.id.tv_title));
        assertEquals("平台上线", text(rows.getChildAt(1), R.id.tv_title));
        click(rows.getChildAt(0));

        RichTextActivity page = follow(nextStarted(notices), RichTextActivity.class);
        assertEquals("春节放假通知", text(page, R.id.toolbar_title));
        WebView content = page.findViewById(R.id.tv_content);
        // The notice body goes into a WebView as HTML, so its paragraph is checked in the data
        // that Robolectric's shadow recorded.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("<p>春节期间客服暂停服务。</p>"));

        // main is still alive under the notice screens, so its service row is clicked directly.
        click(main.findViewById(R.id.sb_server));
        Dialog call = dialog();
        assertEquals("客服电话: 555-0100", text(call, R.id.lib_message_message));
        click(call.findViewById(R.id.lib_message_confirm));
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555-0100", dial.getDataString());
    }

    /** 店铺管理 has its own store-status gate: the pending, refused, banned and no-store dialogs. */
    @Test
    public void storeMgrShowsTheStatusDialogs() {
        loginAs(4);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tab_rb_4));
        int[] tips = {R.string.tip_publish_wait, R.string.tip_publish_refuse, R.string.tip_publish_disable,
                R.string.qa_sure_join_store};
        // Each pass signs in again on the same screen as user 4 + i and taps 店铺管理. tips[i] gives
        // that user's expected dialog text; for example, i = 2 means user 6 and
        // tip_publish_disable.
        for (int i = 0; i < tips.length; i++) {
            loginAs(4 + i);
            click(main.findViewById(R.id.sb_store_mgr));
            String tip = app.getString(tips[i]);
            // dialog() is read again on each poll, since a tap's dialog may not exist yet.
            waitFor(() -> dialog() != null && dialog().isShowing() && tip.equals(text(dialog(), R.id.lib_message_message)));
            click(dialog().findViewById(R.id.lib_message_confirm));
        }
        // After all four dialogs are confirmed, the next activity started from main must be
        // BusinessAuthActivity.
        assertEquals(BusinessAuthActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /**
     * Reads the text of the TextView with this id inside one list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
