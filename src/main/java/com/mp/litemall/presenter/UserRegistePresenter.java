/*
 * Handles account registration, password reset and verification-code requests for a
 * UserRegisteContract view. Each method opens the loading state and sends its Retrofit call
 * through RxUtil's scheduler and result transformers, with HttpResultFunc handling errors. It
 * registers the subscription with addSubscribe and closes loading in both callbacks. Only
 * registration returns data to the view; the reset and code requests report success without
 * reading the response. All three show the error's display message only when it is non-empty.
 */
package com.mp.litemall.presenter;

import android.text.TextUtils;

import com.mp.litemall.base.RxPresenter;
import com.mp.litemall.model.net.ApiException;
import com.mp.litemall.model.net.HttpResponse;
import com.mp.litemall.model.net.HttpResultFunc;
import com.mp.litemall.model.net.RetrofitHelper;
import com.mp.litemall.model.response.UserRes;
import com.mp.litemall.presenter.contract.UserRegisteContract;
import com.mp.litemall.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class UserRegistePresenter extends RxPresenter<UserRegisteContract.View> implements UserRegisteContract.Presenter {


    @Inject
    public UserRegistePresenter() {

    }


    @Override
    public void doUserRegiste(String phone, String pwd, String code) {
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi()
                .registe(phone, pwd, code)
                .compose(RxUtil.<UserRes>rxSchedulerHelper())
                .compose(RxUtil.<UserRes>handleResult())
                .onErrorResumeNext(new HttpResultFunc<UserRes>())
                .subscribe(new Action1<UserRes>() {
                    @Override
                    public void call(UserRes user) {
                        mView.onComplete();
                     // Only the nested user field of the response is passed to registeSuccess. The
                     // response object itself is read without a null check.
                     mView.registeSuccess(user.user);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        // The cast assumes HttpResultFunc turns every failure into an
                        // ApiException.
                        ApiException exception = (ApiException) throwable;
                        String errorMsg = exception.getDisplayMessage();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            mView.showError(errorMsg);
                        }
                    }
                })
        );
    }

    @Override
    public void resetPwd(String userId, String phone, String pwd, String code) {
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi()
                .resetPwd(userId, phone, pwd, code)
                .compose(RxUtil.<HttpResponse.BaseRes>rxSchedulerHelper())
                .compose(RxUtil.<HttpResponse.BaseRes>handleResult())
                .onErrorResumeNext(new HttpResultFunc<HttpResponse.BaseRes>())
                .subscribe(new Action1<HttpResponse.BaseRes>() {
                    @Override
                    public void call(HttpResponse.BaseRes res) {
                        mView.onComplete();
                        mView.pwdResetSucc();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        // Empty messages are suppressed here, as in the other two requests.
                        ApiException exception = (ApiException) throwable;
                        String errorMsg = exception.getDisplayMessage();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            mView.showError(errorMsg);
                        }
                    }
                })
        );
    }

    @Override
    public void doGetCode(String phone) {
        mView.onLoading();
        addSubscribe(RetrofitHelper.getApi()
                .getCode(phone)
                .compose(RxUtil.<HttpResponse.BaseRes>rxSchedulerHelper())
                .compose(RxUtil.<HttpResponse.BaseRes>handleResult())
                .onErrorResumeNext(new HttpResultFunc<HttpResponse.BaseRes>())
                .subscribe(new Action1<HttpResponse.BaseRes>() {
                    @Override
                    public void call(HttpResponse.BaseRes s) {
                        mView.onComplete();
                       mView.getCodeSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.onComplete();
                        ApiException exception = (ApiException) throwable;
                        String errorMsg = exception.getDisplayMessage();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            mView.showError(errorMsg);
                        }
                    }
                })
        );
    }
}
