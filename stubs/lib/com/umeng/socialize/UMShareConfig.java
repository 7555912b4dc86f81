// Stand-in for Umeng share's com.umeng.socialize.UMShareConfig (library not served here).
package com.umeng.socialize;

/**
 * 分享/登录配置. 替身不做第三方登录, 设置不起作用.
 */
public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
