// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (library not served here).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 第三方登录入口. 这里没有第三方登录服务: 取用户信息总是以 onError 回报.
 */
public class UMShareAPI {

    /** 取用户信息的 action 值 */
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** 替身不做第三方登录, 配置不起作用 */
    public void setShareConfig(UMShareConfig config) {
    }

    /** 立即回调 listener.onError: 第三方登录服务是替身, 没有登录发生 */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onError(media, ACTION_GET_PROFILE,
                new UnsupportedOperationException("The sign-in service is a stand-in: no third-party sign-in is available"));
    }
}
