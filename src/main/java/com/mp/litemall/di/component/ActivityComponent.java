/*
 * Dagger graph for one activity, built on AppComponent and ActivityModule. getActivity exposes the
 * Activity the module was built with, and the scope makes one component return one instance. Each
 * inject method fills the injected members of that activity type, and the screens call it from
 * initInject with this.
 */
package com.mp.litemall.di.component;

import android.app.Activity;

import com.mp.litemall.di.module.ActivityModule;
import com.mp.litemall.di.scope.ActivityScope;
import com.mp.litemall.ui.activity.BusinessAuthActivity;
import com.mp.litemall.ui.activity.CategoryChooseActivity;
import com.mp.litemall.ui.activity.GoodSortActivity;
import com.mp.litemall.ui.activity.GoodsDetailActivity;
import com.mp.litemall.ui.activity.GoodsModifyActivity;
import com.mp.litemall.ui.activity.GoodsPublishActivity;
import com.mp.litemall.ui.activity.LauncherActivity;
import com.mp.litemall.ui.activity.LoginActivity;
import com.mp.litemall.ui.activity.MainActivity;
import com.mp.litemall.ui.activity.NoticeActivity;
import com.mp.litemall.ui.activity.OrderPayBaseActivity;
import com.mp.litemall.ui.activity.PasswordForgetActivity;
import com.mp.litemall.ui.activity.PasswordResetActivity;
import com.mp.litemall.ui.activity.PersonalDataActivity;
import com.mp.litemall.ui.activity.RichTextActivity;
import com.mp.litemall.ui.activity.StoreDetailActivity;
import com.mp.litemall.ui.activity.StoreMgrActivity;
import com.mp.litemall.ui.activity.StoreSortActivity;
import com.mp.litemall.ui.activity.UserRegisteActivity;

import dagger.Component;

/**
 * AppComponent and ActivityModule must both be supplied to the builder. Each activity listed here
 * needs its own inject overload.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    Activity getActivity();

    /**
     * Overloads are chosen at compile time from the argument's static type, so inject(this) inside
     * a listed activity picks that activity's own method.
     */
    void inject(MainActivity mainActivity);

    void inject(LoginActivity loginActivity);

    void inject(UserRegisteActivity userRegisteActivity);

    void inject(PersonalDataActivity personalDataActivity);

    void inject(LauncherActivity launcherActivity);

    void inject(BusinessAuthActivity businessAuthActivity);

    void inject(GoodsPublishActivity goodsPublishActivity);

    /**
     * Dagger injects by the declared parameter type, so a subclass such as GoodsModifyActivity
     * needs its own overload. Through inject(GoodsPublishActivity), members declared only in the
     * subclass would be skipped.
     */
    void inject(GoodsModifyActivity goodsModifyActivity);

    void inject(GoodsDetailActivity goodsDetailActivity);

    void inject(GoodSortActivity goodSortActivity);

    void inject(StoreSortActivity storeSortActivity);

    void inject(StoreDetailActivity storeDetailActivity);

    void inject(StoreMgrActivity storeMgrActivity);

    void inject(CategoryChooseActivity categoryChooseActivity);

    void inject(NoticeActivity noticeActivity);

    void inject(RichTextActivity richTextActivity);

    void inject(OrderPayBaseActivity orderPayBaseActivity);

    void inject(PasswordResetActivity passwordResetActivity);

    void inject(PasswordForgetActivity passwordForgetActivity);
}
