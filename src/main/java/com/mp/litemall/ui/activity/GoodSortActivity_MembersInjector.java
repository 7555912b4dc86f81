/*
 * Supplies a GoodSortActivity with its presenter through Dagger's MembersInjector contract: the
 * provider passed at construction is asked for one value per injectMembers call, and that value is
 * set on the activity through the base activity's presenter injector.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.GoodSortPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodSortActivity_MembersInjector implements MembersInjector<GoodSortActivity> {
  private final Provider<GoodSortPresenter> mPresenterProvider;

  public GoodSortActivity_MembersInjector(Provider<GoodSortPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodSortActivity> create(
      Provider<GoodSortPresenter> mPresenterProvider) {
    return new GoodSortActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodSortActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
