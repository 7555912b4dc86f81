/*
 * Requests one page of goods from the API and passes the parsed GoodsRes to the view. The call
 * runs through the shared chain: scheduler transformer, result unwrapping, error conversion by
 * HttpResultFunc, then callbacks that clear the loading state first. A view must be attached,
 * because the method calls mView.onLoading() before it subscribes. The subscription is kept
 * through addSubscribe from RxPresenter.
 */
package com.mp.litemall.presenter;

import android.text.TextUtils;

import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.model.response.GoodsRes;
import com.mp.litemall.presenter.contract.GoodsSortContract;
import com.mp.litemall.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Loads a page of goods filtered by store, category, language and keyword.
 */
public class GoodSortPresenter extends RxPresenter<GoodsSortContract.View> implements GoodsSortContract.Presenter {
    @Inject
    public GoodSortPresenter(){

    }

    /** 获取商品列表 */
    @Override
    public void getGoodsList(int page, int pageSize, String shopId, String category1, String category2, String type, String keyword) {
        mView.onLoading();
        // After the keyword it always passes the fixed strings "id" and "desc", so callers of
        // getGoodsList cannot change those two arguments.
        addSubscribe(RetrofitHelper.getApi().getGoodsList(page, pageSize, shopId,
                category1, category2, type, keyword,"id","desc")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<GoodsRes>handleResult())
                .onErrorResumeNext(new HttpResultFunc<GoodsRes>())
                .subscribe(new Action1<GoodsRes>() {
                    @Override
                    public void call(GoodsRes res) {
                        mView.onComplete();
                        mView.getGoodsListSucc(res);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        // The cast relies on HttpResultFunc having converted the failure to an
                        // ApiException; a blank display message is not shown.
                        ApiException exception = (ApiException) throwable;
                        String error = exception.getDisplayMessage();
                        if (!TextUtils.isEmpty(error)){
                            mView.showError(error);
                        }
                    }
                }));
    }
}
