// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (library not served here).
package com.umeng.socialize.bean;

/**
 * 第三方平台 (应用用到的两个)
 */
public enum SHARE_MEDIA {
    QQ,
    WEIXIN
}
