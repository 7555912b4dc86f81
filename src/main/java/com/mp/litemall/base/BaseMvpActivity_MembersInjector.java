/*
 * Dagger members injector for BaseMvpActivity. injectMembers asks the provider for a presenter and
 * assigns it to the protected mPresenter field, which this class can reach because it is in the
 * same package. The static injectMPresenter lets a caller set the field with a presenter it
 * already holds.
 */
package com.mp.litemall.base;

import com.guotiny.library.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of BaseMvpActivity, calling get() on the provider once per injection.
 */
public final class BaseMvpActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseMvpActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMvpActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseMvpActivity<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
