/*
 * Loads the notice list of one type and passes it to a PageContract view. The request uses the
 * same scheduler, result and error transformers as the other presenters, and a loading state is
 * open around it.
 */
package com.mp.litemall.presenter;

import android.text.TextUtils;

import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.entity.Notice;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.presenter.contract.PageContract;
import com.mp.litemall.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class PagePresenter extends RxPresenter<PageContract.View> implements PageContract.Presenter {


    @Inject
    public PagePresenter() {

    }

    @Override
    public void getNotice(final int type) {
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi()
                .getNoticeList(type)
                .compose(RxUtil.<List<Notice>>rxSchedulerHelper())
                .compose(RxUtil.<List<Notice>>handleResult())
                .onErrorResumeNext(new HttpResultFunc<List<Notice>>())
                .subscribe(new Action1<List<Notice>>() {
                    @Override
                    public void call(List<Notice> notices) {
                        mView.onComplete();
                        mView.getNoticeSucc(notices,type);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        ApiException exception = (ApiException) throwable;
                        String errorMsg = exception.getDisplayMessage();
                        // An empty display message is dropped, so in that case the view only gets
                        // onComplete.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            mView.showError(errorMsg);
                        }
                    }
                })
        );
    }
}
