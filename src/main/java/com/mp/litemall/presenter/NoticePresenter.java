/*
 * Loads the notices of one type and hands the list to the notice screen's view. It uses the same
 * getNoticeList API call and sequence as HomePresenter, but reports to the NoticeContract view.
 * Loading is ended before either the list is delivered or a non-empty error message is shown.
 */
package com.mp.litemall.presenter;

import android.text.TextUtils;

import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.entity.Notice;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.presenter.contract.NoticeContract;
import com.mp.litemall.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class NoticePresenter extends RxPresenter<NoticeContract.View> implements NoticeContract.Presenter {


    @Inject
    public NoticePresenter() {
    }

    /**
     * Fetches the notices of one type. type is passed to the API unchecked, and the list goes to
     * the view as received.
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
                        mView.getNoticeListSucc(notices);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        // A null or empty display message leaves the screen with no error shown,
                        // even though the request failed.
                        String displayMessage = ((ApiException) throwable).getDisplayMessage();
                        if (!TextUtils.isEmpty(displayMessage)) {
                            mView.showError(displayMessage);
                        }
                    }
                });
        addSubscribe(subscribe);
    }
}
