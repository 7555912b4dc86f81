/*
 * Dagger injector for LauncherActivity. Each injectMembers call takes a presenter from the
 * provider and hands it to BaseMvpActivity's injector, which assigns it to mPresenter.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.LauncherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<LauncherPresenter> mPresenterProvider;

  public LauncherActivity_MembersInjector(Provider<LauncherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<LauncherPresenter> mPresenterProvider) {
    return new LauncherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // get() is called on every injection, so whether the instance is new or shared depends on how
    // the provider's binding is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
