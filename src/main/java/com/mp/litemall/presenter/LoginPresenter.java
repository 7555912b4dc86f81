/*
 * Logs a user in with a phone number and password, then reports the resulting User to the view or
 * shows the error's display message. The call follows the shared presenter sequence: loading on,
 * the Retrofit call through the RxUtil transformers and HttpResultFunc, and loading off in both
 * outcomes.
 */
package com.mp.litemall.presenter;

import android.text.TextUtils;

import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.entity.User;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.presenter.contract.LoginContract;
import com.mp.litemall.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void login(String phone, String pwd) {
        mView.onLoading();
        // phone and pwd are sent as given. Nothing here checks them for emptiness or format.
        Subscription subscribe = RetrofitHelper.getApi().loginWithPwd(phone,pwd)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .onErrorResumeNext(new HttpResultFunc<User>())
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        mView.onComplete();
                        mView.loginSuccess(user);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();

                        // If the message is null or empty, a failed login ends loading without
                        // showing any error.
                        String displayMessage = ((ApiException) throwable).getDisplayMessage();
                        if (!TextUtils.isEmpty(displayMessage)) {
                            mView.showError(displayMessage);
                        }
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void login3(String openid, String logname) {

    }
}
