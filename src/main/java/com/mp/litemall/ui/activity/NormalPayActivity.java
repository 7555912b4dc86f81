/*
 * Payment screen that reuses OrderPayBaseActivity's whole flow and only reacts to the outcomes. A
 * WeChat success or an Alipay success each post "type_pay_success" on EventBus, show a toast, set
 * result 1 and close the screen. A WeChat cancel only shows a toast. An Alipay status other than
 * the success value shows a failure toast.
 */
package com.mp.litemall.ui.activity;

import android.text.TextUtils;

import com.guotiny.library.log.TXLog;
import com.guotiny.library.utils.EventUtil;
import com.mp.alipay.PayResult;
import com.mp.litemall.model.eventbus.EventEntity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付页面
 */
public class NormalPayActivity extends OrderPayBaseActivity {

    @Override
    public void payResult(BaseResp resp) {
        // Other response types, and error codes other than success and cancel, give no feedback.
        if (resp.getType() == 5) {//支付
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new EventEntity("type_pay_success"));
                EventUtil.showToast(mContext, "申请成功！");
                setResult(1);
                finish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) { //取消支付
                EventUtil.showToast(mContext,"取消支付！");
            }
        }
    }

    /**
     * 支付宝支付结果
     * @param result
     */
    @Override
    protected void aliPayResult(PayResult result){
        // Keeps the base class's log line before checking the status.
        super.aliPayResult(result);

        String resultInfo = result.getResult();// 同步返回需要验证的信息
        String resultStatus = result.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        TXLog.d("payResult : resultStatus = "+result.getResultStatus()+","+result.getMemo());
        if (TextUtils.equals(resultStatus, "9000")) {
            // If the screen is already closing, a late result posts no event and sets no result.
            if(!isFinishing()){
                EventUtil.showToast(mContext, "申请成功！");

                setResult(1);
                finish();

                // finish only schedules the close, so the event is still posted after it.
                EventBus.getDefault().post(new EventEntity("type_pay_success"));
            }

        } else {
            if(!isFinishing()){
                EventUtil.showToast(mContext, "支付失败！！");
            }
        }
    }
}
