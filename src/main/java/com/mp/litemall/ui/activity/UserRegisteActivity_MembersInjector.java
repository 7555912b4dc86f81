/*
 * Dagger members injector for the sign-up activity. It keeps one presenter provider, and each
 * injectMembers call takes a presenter from it and hands it to the base-class injector, which
 * stores it in mPresenter.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.UserRegistePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRegisteActivity_MembersInjector implements MembersInjector<UserRegisteActivity> {
  private final Provider<UserRegistePresenter> mPresenterProvider;

  public UserRegisteActivity_MembersInjector(Provider<UserRegistePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserRegisteActivity> create(
      Provider<UserRegistePresenter> mPresenterProvider) {
    return new UserRegisteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserRegisteActivity instance) {
    // get() runs on every injection, so whether activities share a presenter depends on the
    // provider's binding.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
