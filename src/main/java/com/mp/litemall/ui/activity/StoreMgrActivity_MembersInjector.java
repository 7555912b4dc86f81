/*
 * Gives StoreMgrActivity its presenter. injectMembers takes a StoreMgrPresenter from the provider
 * passed at construction and hands it, together with the activity, to
 * BaseMvpActivity_MembersInjector.injectMPresenter. create is a static shortcut for the
 * constructor.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.StoreMgrPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMgrActivity_MembersInjector implements MembersInjector<StoreMgrActivity> {
  private final Provider<StoreMgrPresenter> mPresenterProvider;

  public StoreMgrActivity_MembersInjector(Provider<StoreMgrPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreMgrActivity> create(
      Provider<StoreMgrPresenter> mPresenterProvider) {
    return new StoreMgrActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreMgrActivity instance) {
    // The provider is asked on every call, so each injection gets whatever the provider returns at
    // that time.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
