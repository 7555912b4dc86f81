/*
 * Error-resume function that replaces any upstream error with ExceptionEngine's ApiException,
 * fitting Observable.onErrorResumeNext.
 */
package com.mp.litemall.model.net;

import rx.Observable;
import rx.functions.Func1;

public class HttpResultFunc<T> implements Func1<Throwable, Observable<T>> {
    @Override
    public Observable<T> call(Throwable throwable) {
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
