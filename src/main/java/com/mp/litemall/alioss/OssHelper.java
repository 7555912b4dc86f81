/*
 * Builds an OSS client from system properties, which are read again on every call. A built-in
 * default is used for any property that is unset.
 */
package com.mp.litemall.alioss;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

/**
 * 阿里云 OSS 客户端。Endpoint and keys come from the system properties "shop.oss",
 * "shop.oss.key" and "shop.oss.secret".
 */
public class OssHelper {

    public static OSS getOSSClient(Context context) {
        String endpoint = System.getProperty("shop.oss", "https://oss.example");
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                System.getProperty("shop.oss.key", ""), System.getProperty("shop.oss.secret", ""));
        // The client is given the application context rather than the passed-in context, so it
        // keeps no reference to an activity.
        return new OSSClient(context.getApplicationContext(), endpoint, credentialProvider);
    }
}
