// Stand-in for Umeng share's com.umeng.socialize.weixin.view.WXCallbackActivity (library not served here).
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * 微信回调页. 替身没有第三方登录要处理, 打开即关闭.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
