/*
 * Supplies PasswordForgetActivity with its presenter. create wraps a Provider, and injectMembers
 * takes one presenter from it per call and passes it to the base activity's injector. That
 * injector sets the mPresenter field that the activity's click handler calls into, so injection
 * must happen before any click is handled.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.UserRegistePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordForgetActivity_MembersInjector implements MembersInjector<PasswordForgetActivity> {
  private final Provider<UserRegistePresenter> mPresenterProvider;

  public PasswordForgetActivity_MembersInjector(Provider<UserRegistePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordForgetActivity> create(
      Provider<UserRegistePresenter> mPresenterProvider) {
    return new PasswordForgetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordForgetActivity instance) {
    // Each injection calls get on the provider once; whether that yields a fresh or shared
    // presenter depends on how the provider is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
