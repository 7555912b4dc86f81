package com.mp.litemall.utils;

/**
 * Turns an uploaded OSS object key into the URL it is served at: &lt;endpoint&gt;/&lt;bucket&gt;/&lt;key&gt;,
 * the endpoint being the "shop.oss" setting (the same one the OSS client uploads to).
 */
public class OssUrlUtil {

    public static String getUrl(String bucket, String objectKey) {
        return System.getProperty("shop.oss", "https://oss.example") + "/" + bucket + "/" + objectKey;
    }
}
