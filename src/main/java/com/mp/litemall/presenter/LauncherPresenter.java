/*
 * Drives the launch screen. getWelcomeData starts a one-shot timer of COUNT_DOWN_TIME
 * milliseconds, and when it fires, the view is told to show its ad content.
 */
package com.mp.litemall.presenter;

import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.presenter.contract.LauncherContract;
import com.mp.litemall.utils.RxUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 闪屏页的逻辑控制层
 */

public class LauncherPresenter extends RxPresenter<LauncherContract.View> implements LauncherContract.Presenter {
    //延迟1秒
    private static final int COUNT_DOWN_TIME = 1000;

    @Inject
    public LauncherPresenter() {

    }

    @Override
    public void getWelcomeData() {
        startCountDown();
    }

    @Override
    public void getAdList() {

    }

    private void startCountDown() {
        // The timer emits a single value after 1000 ms and then completes. Its subscription is
        // registered with the base presenter, just like the network calls.
        Subscription subscribe = Observable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mView.showAdContent();
                    }
                });
        addSubscribe(subscribe);
    }

}
