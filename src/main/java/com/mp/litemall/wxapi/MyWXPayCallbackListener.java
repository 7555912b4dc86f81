/*
 * Receives the payment BaseResp that WXPayEntryActivity forwards to its registered listener.
 */
package com.mp.litemall.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface MyWXPayCallbackListener {
    void payResult(BaseResp resp);
}
