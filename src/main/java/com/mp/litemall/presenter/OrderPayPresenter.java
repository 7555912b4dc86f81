/*
 * Fetches payment parameters for an order through the Retrofit API and reports them to an
 * OrderPayContract view. Each method builds a request observable, applies RxUtil's scheduler and
 * result transformers, maps errors through HttpResultFunc, and hands the subscription to
 * addSubscribe. Both callbacks end in calls on mView, so the view must be attached before either
 * method runs.
 */
package com.mp.litemall.presenter;

import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.entity.WXPayParment;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.presenter.contract.OrderPayContract;
import com.mp.litemall.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class OrderPayPresenter extends RxPresenter<OrderPayContract.View> implements OrderPayContract.Presenter {


    @Inject
    public OrderPayPresenter() {
    }

    @Override
    public void getPayParm(String orderid, final String paystyle) {
        addSubscribe(RetrofitHelper.getApi()
                .payInit(orderid,paystyle)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .compose(RxUtil.<String>handleResult())
                .onErrorResumeNext(new HttpResultFunc<String>())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (s != null) {
                            mView.getPayPramSuceess(s,paystyle);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The cast relies on every error arriving as an ApiException after
                        // HttpResultFunc. The display message is shown even when it is empty.
                        ApiException exception = (ApiException) throwable;
                        String errorMsg = exception.getDisplayMessage();
                        exception.getCode();
                        mView.showError(errorMsg);
                    }
                })
        );
    }

    @Override
    public void getWXPayParm(String payNo, final String paystyle) {
        // The callbacks pair this with onComplete, so loading closes on success, on a null result
        // and on error.
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi()
                .getWXPayment(payNo,paystyle)
                .compose(RxUtil.<WXPayParment>rxSchedulerHelper())
                .compose(RxUtil.<WXPayParment>handleResult())
                .onErrorResumeNext(new HttpResultFunc<WXPayParment>())
                .subscribe(new Action1<WXPayParment>() {
                    @Override
                    public void call(WXPayParment payParment) {
                        mView.onComplete();
                        if (payParment != null) {
                            mView.getWXpayParmSucc(payParment);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        ApiException exception = (ApiException) throwable;
                        String errorMsg = exception.getDisplayMessage();
                        exception.getCode();
                        mView.showError(errorMsg);
                    }
                })
        );
    }
}
