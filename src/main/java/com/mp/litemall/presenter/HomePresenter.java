/*
 * Loads the home screen's data, namely banner ads, notices and one page of goods, each through its
 * own Retrofit call. Every method follows the same sequence. It marks the view as loading, applies
 * the RxUtil transformers, and maps errors with HttpResultFunc. Then it ends loading and either
 * passes the result to the view or shows a non-empty display message. The three calls are
 * independent, so the view can receive their results in any order. Each subscription is registered
 * with the base presenter.
 */
package com.mp.litemall.presenter;

import android.text.TextUtils;

import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.entity.AdBanner;
import com.mp.litemall.model.entity.Notice;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.model.response.GoodsRes;
import com.mp.litemall.presenter.contract.HomeContract;
import com.mp.litemall.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {


    @Inject
    public HomePresenter() {
    }

    @Override
    public void getBannarList(final String type) {
        // type is final so the success callback can return it with the banners. That lets a single
        // view callback tell apart the lists fetched for different types.
        mView.onLoading();
        Subscription subscribe = RetrofitHelper.getApi().getBannarList(type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .onErrorResumeNext(new HttpResultFunc<List<AdBanner>>())
                .subscribe(new Action1<List<AdBanner>>() {
                    @Override
                    public void call(List<AdBanner> adBanners) {
                        mView.onComplete();
                        mView.getBannarListSucc(adBanners, type);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        // A null or empty display message shows nothing, but onComplete has
                        // already ended the loading state.
                        String displayMessage = ((ApiException) throwable).getDisplayMessage();
                        if (!TextUtils.isEmpty(displayMessage)) {
                            mView.showError(displayMessage);
                        }
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * type is passed to the API unchecked.
     */
    @Override
    public void getNoticeList(int type) {
        mView.onLoading();
        Subscription subscribe = RetrofitHelper.getApi().getNoticeList(type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .onErrorResumeNext(new HttpResultFunc<List<Notice>>())
                .subscribe(new Action1<List<Notice>>() {
                    @Override
                    public void call(List<Notice> notices) {
                        mView.onComplete();
                        // The list is handed to the view as received.
                        mView.getNoticeListSucc(notices);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        String displayMessage = ((ApiException) throwable).getDisplayMessage();
                        if (!TextUtils.isEmpty(displayMessage)) {
                            mView.showError(displayMessage);
                        }
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void getGoodsList(int page, int pagesize, String shopId, String category1, String category2, String type) {
        // page and pagesize go to the API unchecked, and the whole GoodsRes is handed to the view.
        mView.onLoading();
        // Three fixed arguments follow type: an empty string, "id" and "desc". The caller cannot
        // change them.
        Subscription subscribe = RetrofitHelper.getApi().getGoodsList(page, pagesize, shopId, category1, category2, type, "", "id", "desc")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .onErrorResumeNext(new HttpResultFunc<GoodsRes>())
                .subscribe(new Action1<GoodsRes>() {
                    @Override
                    public void call(GoodsRes goodsRes) {
                        mView.onComplete();
                        mView.getGoodsListSucc(goodsRes);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        String displayMessage = ((ApiException) throwable).getDisplayMessage();
                        if (!TextUtils.isEmpty(displayMessage)) {
                            mView.showError(displayMessage);
                        }
                    }
                });
        addSubscribe(subscribe);
    }
}
