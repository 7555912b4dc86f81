/*
 * Runs the same user-info flow as MainPresenter, but for the Mine screen's view. It requests the
 * profile by uid, ends loading either way, and then passes the User plus fromType to the view or
 * shows the error's display message.
 */
package com.mp.litemall.presenter;

import android.text.TextUtils;

import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.presenter.contract.MineContract;
import com.mp.litemall.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public MinePresenter() {
        // The explicit super() call does nothing beyond what the implicit one would do.
        super();
    }

    @Override
    public void getUserInfo(String uid, final int fromType) {
        mView.onLoading();
        Subscription subscribe = RetrofitHelper.getApi().getUserInfo(uid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .onErrorResumeNext(new HttpResultFunc<User>())
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        mView.onComplete();
                        // fromType is returned unchanged, so the view can tell which request this
                        // result answers.
                        mView.getUserInfoSucc(user,fromType);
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
