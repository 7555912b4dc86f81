package com.mp.litemall.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.guotiny.library.base.BaseActivity;
import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.guotiny.library.utils.EventUtil;
import com.mp.litemall.app.App;
import com.mp.litemall.di.component.ActivityComponent;
import com.mp.litemall.di.component.DaggerActivityComponent;
import com.mp.litemall.di.module.ActivityModule;

import javax.inject.Inject;

/**
 * MVP Activity 基类。The presenter is injected and attached before BaseActivity.onCreate, so it is
 * ready in getIntentData/initView; it is detached in onDestroy.
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Requests still loading. Several may overlap (a screen firing four at once), so the indicator
     * goes away only when the last one completes.
     */
    private int mLoadingCount;
    private ProgressBar mLoadingView;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initInject();
        mPresenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * 注入 Presenter：getActivityComponent().inject(this)
     */
    protected abstract void initInject();

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * 显示加载中：内容区中间的一个圆形进度条。The three view callbacks run on the UI thread, since
     * the OSS callbacks of the presenters arrive on a worker thread.
     */
    @Override
    public void onLoading() {
        runOnUiThread(() -> {
            if (mLoadingCount++ > 0) {
                return;
            }
            if (mLoadingView == null) {
                mLoadingView = new ProgressBar(this);
                ViewGroup content = findViewById(android.R.id.content);
                content.addView(mLoadingView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            mLoadingView.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onComplete() {
        runOnUiThread(() -> {
            if (mLoadingCount == 0) {
                return;
            }
            mLoadingCount--;
            if (mLoadingCount == 0 && mLoadingView != null) {
                mLoadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 提示错误信息；null 或空串不提示
     */
    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            runOnUiThread(() -> EventUtil.showToast(mContext, msg));
        }
    }
}
