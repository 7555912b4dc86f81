/*
 * Supplies a GoodsModifyActivity with its presenter, a GoodsPublishPresenter, so the modify screen
 * uses the publish presenter type. create wraps the provider, and injectMembers gets a presenter
 * from it on each call. It then hands that presenter to the base activity's injector to set
 * mPresenter.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.GoodsPublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsModifyActivity_MembersInjector implements MembersInjector<GoodsModifyActivity> {
  private final Provider<GoodsPublishPresenter> mPresenterProvider;

  public GoodsModifyActivity_MembersInjector(Provider<GoodsPublishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsModifyActivity> create(
      Provider<GoodsPublishPresenter> mPresenterProvider) {
    return new GoodsModifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsModifyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
