/*
 * Fetches a goods item's details and a store's details as two independent requests, each reporting
 * to its own view callback. Both use the same Rx chain: scheduler transformer, result unwrapping,
 * error conversion by HttpResultFunc, then callbacks that call onComplete before passing the
 * result or an error message. Each request calls onLoading and onComplete on its own, so when both
 * run together the first to finish calls onComplete while the other is still pending. Both
 * subscriptions are kept through RxPresenter's addSubscribe.
 */
package com.mp.litemall.presenter;

import android.text.TextUtils;

import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.entity.Goods;
import com.mp.litemall.model.entity.Store;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.presenter.contract.GoodsDetailContract;
import com.mp.litemall.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class GoodsDetailPresenter extends RxPresenter<GoodsDetailContract.View>
        implements GoodsDetailContract.Presenter {
    @Inject
    public GoodsDetailPresenter(){

    }

    /** 获取商品详情 */
    @Override
    public void getGoodDetail(String itemId) {
        // The item id goes unchanged to getGoodsDetail, and the result reaches the view only
        // through getDetailSucc.
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi().getGoodsDetail(itemId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<Goods>handleResult())
                .onErrorResumeNext(new HttpResultFunc<Goods>())
                .subscribe(new Action1<Goods>() {
                    @Override
                    public void call(Goods goods) {
                        mView.onComplete();
                        mView.getDetailSucc(goods);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        // The cast assumes every failure arrives as an ApiException after
                        // HttpResultFunc; an empty display message leaves the view without an
                        // error.
                        ApiException exception = (ApiException) throwable;
                        String error = exception.getDisplayMessage();
                        if (!TextUtils.isEmpty(error)){
                            mView.showError(error);
                        }
                    }
                }));
    }

    /** 获取店铺详情 */
    @Override
    public void getShopInfo(String shopId) {
        // The store request does not depend on getGoodDetail, so the caller decides the order and
        // supplies shopId itself.
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi().getStoreInfo(shopId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<Store>handleResult())
                .onErrorResumeNext(new HttpResultFunc<Store>())
                .subscribe(new Action1<Store>() {
                    @Override
                    public void call(Store store) {
                        mView.onComplete();
                        mView.getShopInfoSucc(store);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        // As above, the cast relies on HttpResultFunc's conversion, and a blank
                        // message is skipped.
                        ApiException exception = (ApiException) throwable;
                        String error = exception.getDisplayMessage();
                        if (!TextUtils.isEmpty(error)){
                            mView.showError(error);
                        }
                    }
                }));
    }
}
