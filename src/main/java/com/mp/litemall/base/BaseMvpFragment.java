package com.mp.litemall.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.guotiny.library.base.BasePresenter;
import com.guotiny.library.base.BaseView;
import com.guotiny.library.utils.EventUtil;
import com.mp.litemall.R;
import com.mp.litemall.app.App;
import com.mp.litemall.di.component.DaggerFragmentComponent;
import com.mp.litemall.di.component.FragmentComponent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP Fragment 基类（MainActivity 的 ViewPager 页面）。
 * onCreateView: inflate → ButterKnife → initInject + attachView → initView → initEvent → initImmersion.
 * lazyFetchData runs once, the first time the page is resumed while visible to the user.
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;

    protected Context mContext;
    protected FragmentActivity mActivity;
    /**
     * 标题栏及其标题（布局中没有时为 null）
     */
    protected Toolbar toolbar;
    protected TextView textview;

    private View mRootView;
    private Unbinder mUnbinder;
    private boolean mDataFetched;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = requireActivity();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        initInject();
        mPresenter.attachView(this);
        initView(inflater);
        initEvent();
        initImmersion();
        return mRootView;
    }

    /**
     * With FragmentPagerAdapter's old behaviour every created page is resumed, but only the shown
     * one has the user-visible hint; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown one
     * is resumed (and its hint stays true). Either way the first visible resume fetches.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            fetchDataOnce();
        }
    }

    /**
     * Called by the pager when a page that is already resumed becomes the current one.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            fetchDataOnce();
        }
    }

    private void fetchDataOnce() {
        if (!mDataFetched) {
            mDataFetched = true;
            lazyFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        mUnbinder.unbind();
        // A recreated view has empty lists again, so it fetches again when next shown.
        mDataFetched = false;
    }

    protected abstract int getLayout();

    /**
     * 注入 Presenter：getFragmentComponent().inject(this)
     */
    protected abstract void initInject();

    /**
     * 页面第一次可见时加载数据
     */
    protected abstract void lazyFetchData();

    /**
     * 找到标题栏（id_toolbar）和标题（toolbar_title）
     */
    protected void initView(LayoutInflater inflater) {
        toolbar = findViewById(R.id.id_toolbar);
        textview = findViewById(R.id.toolbar_title);
    }

    protected void initEvent() {
    }

    /**
     * 沉浸式状态栏，在绑定控件之后调用
     */
    protected void initImmersion() {
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .build();
    }

    /**
     * Works from initView on, before getView() is set.
     */
    protected <V extends View> V findViewById(@IdRes int id) {
        return mRootView.findViewById(id);
    }

    protected void setTitleText(@StringRes int id) {
        textview.setText(id);
    }

    /**
     * 数据加载完成
     */
    protected void showComplete() {
    }

    /**
     * 加载状态交给所在的 BaseMvpActivity，与它自己的请求共用一个计数
     */
    @Override
    public void onLoading() {
        if (mActivity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) mActivity).onLoading();
        }
    }

    @Override
    public void onComplete() {
        if (mActivity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) mActivity).onComplete();
        }
    }

    /**
     * 提示错误信息；null 或空串不提示
     */
    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            EventUtil.showToast(mContext, msg);
        }
    }
}
