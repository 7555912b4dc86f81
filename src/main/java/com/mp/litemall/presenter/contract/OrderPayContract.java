/*
 * Both payment-parameter requests take the same address-name and pay-type arguments. One callback
 * gets an order number and a string; the other gets a WXPayParment.
 */
package com.mp.litemall.presenter.contract;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.mp.litemall.model.entity.WXPayParment;

public interface OrderPayContract {
    interface View extends BaseView{
        void getPayPramSuceess(String ordersn,String str);
        void getWXpayParmSucc(WXPayParment str);
    }

    interface Presenter extends BasePresenter<OrderPayContract.View>{
        void getPayParm(String addrName,String payType);
        void getWXPayParm(String addrName,String payType);

    }
}
