/*
 * Supplies PasswordResetActivity with its presenter. create wraps a Provider, and injectMembers
 * takes one presenter from it per call and passes it to the base activity's injector. That
 * injector sets mPresenter, which the commit click relies on.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.UserRegistePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetActivity_MembersInjector implements MembersInjector<PasswordResetActivity> {
  private final Provider<UserRegistePresenter> mPresenterProvider;

  public PasswordResetActivity_MembersInjector(Provider<UserRegistePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordResetActivity> create(
      Provider<UserRegistePresenter> mPresenterProvider) {
    return new PasswordResetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordResetActivity instance) {
    // The provider is read once per injection, and the result is stored through the shared
    // base-class injector instead of being assigned here.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
