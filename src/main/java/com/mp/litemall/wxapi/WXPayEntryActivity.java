package com.mp.litemall.wxapi;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.guotiny.library.base.BaseActivity;
import com.mp.litemall.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, View.OnClickListener{

    private static final String TAG = "WXPayEntryActivity";

    @BindView(R.id.buttonOk)
    Button okButton;

    @BindView(R.id.textViewResult)
    TextView msgTextview;

    private IWXAPI api;

    /**
     * Static, so one listener is shared by all instances and stays set until it is replaced. A
     * payment response that arrives before it is set reaches no listener.
     */
    private static MyWXPayCallbackListener myWXPayCallbackListener;

    @Override
    protected int getLayout() {
        return R.layout.pay_result;
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, "");
        // Dispatches the response carried by the launching intent to onResp.
        api.handleIntent(getIntent(), this);
        okButton.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced first so later getIntent calls return the new response.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG,"onPayFierrCode" + resp.errCode);//0表示成功
        // Only payment responses are handled; any other type leaves the screen open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 means success and closes the screen. Any other value shows the failure text,
            // which stays until 确定 is tapped. With no listener set (e.g. after a process restart)
            // the result has no receiver.
            if (resp.errCode != 0){
                msgTextview.setText("微信支付失败！");
            }
            if (myWXPayCallbackListener != null) {
                myWXPayCallbackListener.payResult(resp);
            }
            if (resp.errCode == 0) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == okButton) {
            finish();
        }
    }

    public static void setMyWXPayResultListener(MyWXPayCallbackListener myWxPayResultListener) {
        myWXPayCallbackListener = myWxPayResultListener;
    }
}
