/*
 * Holds the payment parameters that getWXPayment decodes from the server, as public string fields
 * Gson fills in. It is Serializable, so it can be passed along as one object, and toString prints
 * every field, sign included.
 */
package com.mp.litemall.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WXPayParment implements Serializable {

    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * The JSON key package is a Java keyword, so SerializedName maps it onto packageStr; renaming
     * the field keeps working only while this annotation stays.
     */
    @SerializedName("package")
    public String packageStr;
    public String noncestr;
    public String timestamp;
    public String sign;

    @Override
    public String toString() {
        return "WXPayParment{" +
                "appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", packageStr='" + packageStr + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
