/*
 * Supplies a StoreDetailActivity with its presenter: injectMembers takes a StorePresenter from the
 * stored Provider and passes it to the BaseMvpActivity injector, which fills mPresenter.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDetailActivity_MembersInjector implements MembersInjector<StoreDetailActivity> {
  private final Provider<StorePresenter> mPresenterProvider;

  public StoreDetailActivity_MembersInjector(Provider<StorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreDetailActivity> create(
      Provider<StorePresenter> mPresenterProvider) {
    return new StoreDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreDetailActivity instance) {
    // The presenter has to be set before initView calls mPresenter.getGoodsList.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
