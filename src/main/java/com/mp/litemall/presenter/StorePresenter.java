/*
 * Loads a paged store list and a store's goods list, and reports each one to a StoreContract view.
 * Both requests share one flow: onLoading, then a Retrofit call composed with RxUtil's scheduler
 * and result transformers and HttpResultFunc on error, with the subscription passed to
 * addSubscribe. Both callbacks call onComplete before the result, or a non-empty error message, is
 * shown. getGoodsList sends the same fixed trailing arguments as the goods request in
 * StoreMgrPresenter.
 */
package com.mp.litemall.presenter;

import android.text.TextUtils;

import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.model.response.GoodsRes;
import com.mp.litemall.model.response.StoreRes;
import com.mp.litemall.presenter.contract.StoreContract;
import com.mp.litemall.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class StorePresenter extends RxPresenter<StoreContract.View> implements StoreContract.Presenter {


    @Inject
    public StorePresenter() {
    }

    @Override
    public void getStoreList(int page, int size, String type) {
        mView.onLoading();
        // The list is always requested with "createTime" and "desc". Only page, size and type
        // vary.
        addSubscribe(RetrofitHelper.getApi()
                .getStoreList(page, size, type,"createTime", "desc")
                .compose(RxUtil.<StoreRes>rxSchedulerHelper())
                .compose(RxUtil.<StoreRes>handleResult())
                .onErrorResumeNext(new HttpResultFunc<StoreRes>())
                .subscribe(new Action1<StoreRes>() {
                    @Override
                    public void call(StoreRes storeRes) {
                        mView.onComplete();
                        mView.getStoreListSucc(storeRes);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        // The cast relies on errors arriving as ApiException after HttpResultFunc.
                        // An empty message is suppressed, not shown.
                        ApiException exception = (ApiException) throwable;
                        String errorMsg = exception.getDisplayMessage();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            mView.showError(errorMsg);
                        }
                    }
                })
        );
    }

    @Override
    public void getGoodsList(int page, int size, String shopId, String category1, String category2, String type) {
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi()
                .getGoodsList(page, size, shopId, category1, category2, type, "","id", "desc")
                .compose(RxUtil.<GoodsRes>rxSchedulerHelper())
                .compose(RxUtil.<GoodsRes>handleResult())
                .onErrorResumeNext(new HttpResultFunc<GoodsRes>())
                .subscribe(new Action1<GoodsRes>() {
                    @Override
                    public void call(GoodsRes goodsRes) {
                        mView.onComplete();
                        // goodsRes is passed on without a null check.
                        mView.getGoodsListSucc(goodsRes);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        // Errors follow the store-list rule: only a non-empty display message
                        // reaches showError.
                        ApiException exception = (ApiException) throwable;
                        String errorMsg = exception.getDisplayMessage();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            mView.showError(errorMsg);
                        }
                    }
                })
        );
    }


}
