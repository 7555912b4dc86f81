/*
 * Lists goods filtered by store, two categories and type, and deletes goods by id, reporting each
 * result to a StoreMgrContract view. Both requests follow the same flow: onLoading, then a
 * Retrofit call composed with RxUtil's scheduler and result transformers and HttpResultFunc for
 * errors. The subscription goes to addSubscribe, and either callback calls onComplete before the
 * success or error call.
 */
package com.mp.litemall.presenter;

import android.text.TextUtils;

import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResponse;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.model.response.GoodsRes;
import com.mp.litemall.presenter.contract.StoreMgrContract;
import com.mp.litemall.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class StoreMgrPresenter extends RxPresenter<StoreMgrContract.View> implements StoreMgrContract.Presenter {

    @Inject
    public StoreMgrPresenter() {
    }


    @Override
    public void getGoodsList(int page, int size, String shopId, String category1, String category2, String type) {
        mView.onLoading();
        // The trailing arguments are always "", "id" and "desc". Only page, size, the store, the
        // two categories and the type vary.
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
                        // The cast assumes HttpResultFunc delivers every error as an ApiException.
                        ApiException exception = (ApiException) throwable;
                        String errorMsg = exception.getDisplayMessage();
                        // An empty display message is not shown, so a failure without a message
                        // leaves the view with only onComplete.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            mView.showError(errorMsg);
                        }
                    }
                })
        );
    }

    @Override
    public void goodsDelete(String goodsid) {
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi()
                .delGoods(goodsid)
                .compose(RxUtil.<HttpResponse.BaseRes>rxSchedulerHelper())
                .compose(RxUtil.<HttpResponse.BaseRes>handleResult())
                .onErrorResumeNext(new HttpResultFunc<HttpResponse.BaseRes>())
                .subscribe(new Action1<HttpResponse.BaseRes>() {
                    @Override
                    public void call(HttpResponse.BaseRes res) {
                        mView.onComplete();
                        mView.delSucc();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        ApiException exception = (ApiException) throwable;
                        String errorMsg = exception.getDisplayMessage();
                        // The same rule as the list request applies: empty messages are
                        // suppressed.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            mView.showError(errorMsg);
                        }
                    }
                })
        );
    }
}
