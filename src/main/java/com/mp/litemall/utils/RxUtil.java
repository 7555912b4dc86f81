package com.mp.litemall.utils;

import com.mp.litemall.model.net.HttpResponse;
import com.mp.litemall.model.net.ServerException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxUtil {

    /**
     * 统一线程处理：io 线程请求，主线程回调。
     * The return type is raw on purpose: callers apply it both to Observable<HttpResponse<X>>
     * (some with the witness RxUtil.<X>rxSchedulerHelper()) and to Observable<Long>, and only the
     * raw form compiles at all of them. T is unused.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> Observable.Transformer rxSchedulerHelper() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                return ((Observable) observable).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 统一返回结果处理：code 为 0 时发出 data（data 为 null 时发出 null），
     * 否则以 ServerException(code, msg) 结束。
     */
    public static <T> Observable.Transformer<HttpResponse<T>, T> handleResult() {
        return new Observable.Transformer<HttpResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<HttpResponse<T>> httpResponseObservable) {
                return httpResponseObservable.flatMap(new Func1<HttpResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(HttpResponse<T> response) {
                        if (response.getCode() == 0) {
                            return Observable.just(response.getData());
                        }
                        return Observable.error(new ServerException(response.getCode(), response.getMsg()));
                    }
                });
            }
        };
    }
}
