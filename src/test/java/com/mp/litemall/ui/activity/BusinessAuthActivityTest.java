/*
 * Drives the store application through the real screens. A confirm dialog opens from the main tab,
 * the form shows its validation toasts, images are picked, and control passes to the fee payment
 * screen. After submission the application is read back from server, and each typed field and each
 * of the three uploaded images is compared byte for byte. A second test feeds a failed WeChat
 * payment reply straight into WXPayEntryActivity after its static result listener is cleared.
 */
package com.mp.litemall.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mp.litemall.AppTestBase;
import com.mp.litemall.R;
import com.mp.litemall.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static com.mp.litemall.ui.activity.ScreenSteps.jpeg;
import static com.mp.litemall.ui.activity.ScreenSteps.pick;
import static com.mp.litemall.ui.activity.ScreenSteps.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessAuthActivityTest extends AppTestBase {

    /**
     * Form inputs in the same order as the values and keys arrays below, so index i of each array
     * refers to the same field.
     */
    private static final int[] FIELDS = {R.id.et_shop_name, R.id.et_legal_person, R.id.et_region,
            R.id.et_idcard, R.id.et_contact, R.id.et_contact_phone};

    /** User 7 applies from 发布 with three images; the store is pending; the unpaid Alipay fee fails. */
    @Test
    public void applicationIsPendingWithItsImagesAndUnpaidFeeFails() throws Exception {
        loginAs(7);
        MainActivity main = start(MainActivity.class);
        // Tapping tab_rb_2 raises a dialog asynchronously, so the test waits until it is showing
        // before reading it.
        click(main.findViewById(R.id.tab_rb_2));
        waitFor(() -> dialog() != null && dialog().isShowing());
        Dialog apply = dialog();
        assertEquals(app.getString(R.string.qa_sure_join_store), text(apply, R.id.lib_message_message));
        click(apply.findViewById(R.id.lib_message_confirm));
        BusinessAuthActivity auth = follow(nextStarted(main), BusinessAuthActivity.class);

        RecyclerView qa = auth.findViewById(R.id.rv_qa);
        // The Q&A list loads three entries, and the first row's text carries the numbering prefix
        // "1.  ".
        waitFor(() -> qa.getAdapter().getItemCount() == 3);
        assertEquals("1.  入驻需要什么材料？", ((TextView) row(qa, 0).findViewById(R.id.text)).getText().toString());

        click(auth.findViewById(R.id.tv_protocol));
        Intent protocol = nextStarted(auth);
        assertEquals(RichTextActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals(RichTextActivity.STORE_PROTOCOL, protocol.getIntExtra("type", -1));

        // Submitting an empty form toasts the shop-name prompt, so validation stops at the first
        // missing field.
        click(auth.findViewById(R.id.btn_submit));
        assertEquals(app.getString(R.string.business_auth_shop_name), toast());
        String[] values = {"茶叶小铺", "张三", "杭州", "330100199001011234", "李四", "13900000007"};
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) auth.findViewById(FIELDS[i])).setText(values[i]);
        }
        // With all text filled in but no images, the toast asks for the license image, and nothing
        // has been uploaded yet.
        click(auth.findViewById(R.id.btn_submit));
        assertEquals(app.getString(R.string.business_auth_upload, app.getString(R.string.business_auth_license)), toast());
        assertTrue(server.objects().isEmpty());

        File license = jpeg("license.jpg", 10), front = jpeg("front.jpg", 11), back = jpeg("back.jpg", 12);
        pick(auth, auth.findViewById(R.id.iv_license), license);
        pick(auth, auth.findViewById(R.id.iv_idcard_front), front);
        pick(auth, auth.findViewById(R.id.iv_idcard_back), back);
        // Once all three images are present, submit starts the fee screen and finishes the form
        // activity.
        click(auth.findViewById(R.id.btn_submit));
        Intent fee = nextStarted(auth);
        assertTrue(auth.isFinishing());

        // Keeps the last store whose userId is 7. If none matches, store stays null and the next
        // assertion throws NullPointerException.
        JsonObject store = null;
        for (JsonObject s : server.stores()) {
            if (s.get("userId").getAsInt() == 7) {
                store = s;
            }
        }
        assertEquals("待审核", store.get("statusText").getAsString());
        String[] keys = {"shopName", "name", "region", "idcard", "contact", "contactPhone"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(values[i], store.get(keys[i]).getAsString());
        }
        Map<String, byte[]> objects = server.objects();
        assertEquals(3, objects.size());
        // Stored image fields hold relative paths, and server objects are keyed with the
        // shoucangapp/ prefix. So url, idcardQ and idcardH must hold the bytes of license, front
        // and back respectively.
        assertArrayEquals(Files.readAllBytes(license.toPath()), objects.get("shoucangapp/" + store.get("url").getAsString()));
        assertArrayEquals(Files.readAllBytes(front.toPath()), objects.get("shoucangapp/" + store.get("idcardQ").getAsString()));
        assertArrayEquals(Files.readAllBytes(back.toPath()), objects.get("shoucangapp/" + store.get("idcardH").getAsString()));

        NormalPayActivity pay = follow(fee, NormalPayActivity.class);
        // The fee screen shows ￥0.01. Paying fails asynchronously with a toast, and the pay screen
        // stays open.
        assertEquals("￥0.01", text(pay, R.id.total_fee_tv));
        click(pay.findViewById(R.id.order_pay_btn));
        waitFor(() -> "支付失败！！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    /** A failed WeChat payment whose reply finds no screen waiting (e.g. after a restart) is shown. */
    @Test
    public void wechatPayFailureWithNoListenerIsShown() {
        // With the static listener cleared, onResp has nowhere to forward the reply, and the
        // failure text must appear on the entry screen itself.
        WXPayEntryActivity.setMyWXPayResultListener(null);
        WXPayEntryActivity entry = start(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        entry.onResp(resp);
        assertEquals("微信支付失败！", text(entry, R.id.textViewResult));
    }
}
