package com.guotiny.library.base;

/**
 * MVP 中 Presenter 层的基础接口
 */
public interface BasePresenter<T extends BaseView> {

    /**
     * 绑定 View
     */
    void attachView(T view);

    /**
     * 解绑 View
     */
    void detachView();
}
