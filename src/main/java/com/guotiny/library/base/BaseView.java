package com.guotiny.library.base;

/**
 * MVP 中 View 层的基础接口，Presenter 通过它通知界面的加载状态
 */
public interface BaseView {

    /**
     * 开始加载
     */
    void onLoading();

    /**
     * 加载结束（成功或失败都会调用）
     */
    void onComplete();

    /**
     * 显示错误信息，msg 可能为 null
     */
    void showError(String msg);
}
