/*
 * Holds the three values of an Alipay payV2 result map. They are read once in the constructor, and
 * Map.get gives null for a missing key, so any getter may return null.
 */
package com.mp.alipay;

import java.util.Map;

/**
 * 支付宝支付结果，来自 PayTask.payV2 返回的 Map（resultStatus、result、memo）
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    /**
     * "9000" 为支付成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
