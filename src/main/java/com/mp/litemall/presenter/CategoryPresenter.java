/*
 * Loads one level of the category tree for a given parent and passes the list to the view, tagged
 * with the level it asked for. It uses the shared Rx chain: scheduler transformer, result
 * unwrapping, error conversion by HttpResultFunc, then callbacks that call onComplete before
 * handing over data or an error message. The subscription is kept through RxPresenter's
 * addSubscribe.
 */
package com.mp.litemall.presenter;

import android.text.TextUtils;

import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.entity.Classify;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.presenter.contract.CategoryContract;
import com.mp.litemall.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class CategoryPresenter extends RxPresenter<CategoryContract.View> implements CategoryContract.Presenter {
    @Inject
    public CategoryPresenter(){

    }

    /**
     * 获取分类列表
     */
    @Override
    public void getCategoryList(final int level, String parentId) {
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi().getCategoryList(level, parentId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<Classify>>handleResult())
                .onErrorResumeNext(new HttpResultFunc<List<Classify>>())
                .subscribe(new Action1<List<Classify>>() {
                    @Override
                    public void call(List<Classify> list) {
                        mView.onComplete();
                        mView.getCategoryListSucc(level, list);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        // The cast assumes HttpResultFunc delivers every failure as an
                        // ApiException; an empty display message means no error is shown.
                        ApiException exception = (ApiException) throwable;
                        String error = exception.getDisplayMessage();
                        if (!TextUtils.isEmpty(error)) {
                            mView.showError(error);
                        }
                    }
                }));
    }
}
