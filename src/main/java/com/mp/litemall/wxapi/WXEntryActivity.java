/*
 * Inherits all behavior from the Umeng WXCallbackActivity, overriding nothing.
 */
package com.mp.litemall.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
