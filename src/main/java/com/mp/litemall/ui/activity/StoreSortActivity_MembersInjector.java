/*
 * Gives StoreSortActivity its presenter. injectMembers takes a StorePresenter from the provider
 * passed at construction and hands it, together with the activity, to
 * BaseMvpActivity_MembersInjector.injectMPresenter. create is a static shortcut for the
 * constructor.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSortActivity_MembersInjector implements MembersInjector<StoreSortActivity> {
  private final Provider<StorePresenter> mPresenterProvider;

  public StoreSortActivity_MembersInjector(Provider<StorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreSortActivity> create(
      Provider<StorePresenter> mPresenterProvider) {
    return new StoreSortActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreSortActivity instance) {
    // The provider is asked again each time an activity is injected.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
