// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (library not served here).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝支付. 这里没有支付服务: payV2 总是回答未支付, 从不回答 "9000" (成功).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * @return resultStatus "4000" (支付失败), memo 说明支付服务是替身、没有发生支付, result 为空串
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "The payment service is a stand-in: no payment was made");
        result.put("result", "");
        return result;
    }
}
