/*
 * Order payment screen that lets the user pick Alipay or WeChat Pay and starts the chosen SDK.
 * getIntentData reads the order id, total and type, and initView shows the total and preselects
 * Alipay. The box and row listeners keep payType and the two boxes in step. The pay button asks
 * OrderPayPresenter for parameters. Alipay then runs on a worker thread and returns through
 * mHandler to aliPayResult, while WeChat gets a PayReq and answers through payResult.
 * NormalPayActivity overrides both result methods.
 */
package com.mp.litemall.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.guotiny.library.log.TXLog;
import com.guotiny.library.utils.EventUtil;
import com.mp.alipay.PayResult;
import com.mp.litemall.R;
import com.mp.litemall.base.BaseMvpActivity;
import com.mp.litemall.model.entity.WXPayParment;
import com.mp.litemall.model.eventbus.EventEntity;
import com.mp.litemall.presenter.OrderPayPresenter;
import com.mp.litemall.presenter.contract.OrderPayContract;
import com.mp.litemall.wxapi.MyWXPayCallbackListener;
import com.mp.litemall.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付基类Activity
 */
public class OrderPayBaseActivity extends BaseMvpActivity<OrderPayPresenter> implements OrderPayContract.View,MyWXPayCallbackListener {

    @BindView(R.id.zhifubao_pay_rb)
    CheckBox zhifubaoPayRb;

    @BindView(R.id.zhifubao_ll)
    LinearLayout zhifubaoLl;

    @BindView(R.id.weixin_pay_rb)
    CheckBox weixinPayRb;
    @BindView(R.id.weixin_ll)
    LinearLayout weixinLl;
    @BindView(R.id.total_fee_tv)
    TextView totalFeeTv;
    @BindView(R.id.order_pay_btn)
    Button orderPayBtn;

    /**
     * 支付标记 0 : 物品支付
     */
    public static final int ORDER_PAY_FLAG_GOOD = 0;

    // 支付宝支付结果消息
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Empty until getIntentData runs; after that they hold whatever the extras hold, which is null
     * for a missing extra.
     */
    private String orderIdString = "";
    private String totalFee = "";

    private boolean isAliEnable = true;
    /**
     * Starts at 1 to match the Alipay box checked in initView; onPayClick acts only on 1 and 2.
     */
    private int payType = 1;//1:支付宝,2:微信支付
    /**
     * Taken from the "type" extra, or 0 when that extra is absent.
     */
    protected int type;//0 : 物品支付

    private WXPayParment wxpayParment;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void onClick(View view) {

    }
    @Override
    protected void initView() {
        initTitleBack();
        setTitleText("支付");
        zhifubaoPayRb.setChecked(true);
        // Shows whatever totalFee holds at this point, so getIntentData must run first for the
        // real amount to appear.
        totalFeeTv.setText("￥"+totalFee);
    }

    @Override
    public void getIntentData(){
        orderIdString = getIntent().getStringExtra("orderString");
        totalFee = getIntent().getStringExtra("total");
        type = getIntent().getIntExtra("type",0);
    }
    @Override
    protected void initEvent() {
        zhifubaoPayRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check acts. Unchecking the other box from here fires its listener with
                // false, which that listener ignores, so the two listeners do not loop.
                if(isChecked) {
                    payType = 1;
                    // Setting a box that is already checked raises no new change event.
                    zhifubaoPayRb.setChecked(true);
                    weixinPayRb.setChecked(false);
                }
            }
        });
        weixinPayRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    payType = 2;
                    weixinPayRb.setChecked(true);
                    zhifubaoPayRb.setChecked(false);
                }
            }
        });
        // Tapping either row has the same effect as checking its box.
        zhifubaoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 1;
                zhifubaoPayRb.setChecked(true);
                weixinPayRb.setChecked(false);
            }
        });
        weixinLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 2;
                weixinPayRb.setChecked(true);
                zhifubaoPayRb.setChecked(false);
            }
        });
    }


    @OnClick(R.id.order_pay_btn)
    void onPayClick(){
        switch (payType){
            case 1://支付宝
                // The channel "alipay" must match the string getPayPramSuceess compares against,
                // or the payment never starts.
                mPresenter.getPayParm(orderIdString,"alipay");
                break;
            case 2://微信
                mPresenter.getWXPayParm(orderIdString,"APP");
                break;
        }
    }

    @Override
    public void getPayPramSuceess(String monery, String payType) {
        // The payType parameter shadows the field; only the presenter's string is tested here, and
        // any other channel is ignored.
        if(payType.equals("alipay")){
            payV2(monery);
        }
    }

    @Override
    public void getWXpayParmSucc(WXPayParment wxPayParm) {
        // Stored first because genPayReq and sendPayReq read it from this field.
        wxpayParment = wxPayParm;
        requestWechatPay();
    }

    /**
     * Created with the UI thread's looper when the activity is built, so handleMessage runs on the
     * main thread and can update the UI.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Unchecked cast; msg.obj is the result map set in payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    aliPayResult(payResult);
                    break;
                }
            }
        };
    };

    /**
     * 支付宝支付
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // Requires mContext to be an instance of this activity for the cast to succeed.
                PayTask alipay = new PayTask((OrderPayBaseActivity)mContext);
                // payV2 waits for the Alipay flow to return, which is why it runs on its own
                // thread and not on the main thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Sending through mHandler moves the result back to the main thread before
                // aliPayResult runs.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝回调
     */
    protected void aliPayResult(PayResult result){
        // The base version only logs; NormalPayActivity decides what success and failure mean.
        TXLog.d("aliPayResult base payResult : resultStatus = "+result.getResultStatus()+","+result.getMemo());

    }

    private StringBuffer wechatPaySb ;
    IWXAPI msgApi;
    private PayReq wechatPayReq;
    private void requestWechatPay(){
        // Created without an app id; the app id from the server response is registered below.
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
        // Hands this activity to WXPayEntryActivity as the listener whose payResult receives the
        // WeChat outcome.
        WXPayEntryActivity.setMyWXPayResultListener(this);
        wechatPaySb = new StringBuffer();
        wechatPayReq = new PayReq();
        msgApi.registerApp(wxpayParment.appid);
        // genPayReq must run before sendPayReq because it fills the request that sendPayReq sends.
        genPayReq();
        sendPayReq();
    }


    private void genPayReq() {

        wechatPayReq.appId = wxpayParment.appid;
        wechatPayReq.partnerId = wxpayParment.partnerid;
        wechatPayReq.prepayId = wxpayParment.prepayid;
        // A fixed value; every other field is copied unchanged from the server's parameters.
        wechatPayReq.packageValue = "Sign=WXPay";
        wechatPayReq.nonceStr = wxpayParment.noncestr;
        wechatPayReq.timeStamp = wxpayParment.timestamp;
        wechatPayReq.sign = wxpayParment.sign;
        wechatPaySb.append("sign\n" + wechatPayReq.sign + "\n\n");
        wechatPayReq.checkArgs();
    }

    private void sendPayReq() {
        msgApi.registerApp(wxpayParment.appid);
        msgApi.sendReq(wechatPayReq);
    }

    /**
     * 微信支付结果
     * @param resp
     */
    @Override
    public void payResult(BaseResp resp) {
        // Other response types are ignored, and error codes other than success and cancel give no
        // feedback.
        if (resp.getType() == 5) {//支付
            Log.i("PAY", "自定义的微信回调接口" + resp.getType() + "  " + resp.errCode);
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



    @Override
    protected void initInject() {
        // Must run before onPayClick uses mPresenter.
        getActivityComponent().inject(this);
    }
}
