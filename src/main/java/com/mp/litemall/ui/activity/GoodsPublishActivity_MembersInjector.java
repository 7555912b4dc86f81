/*
 * Injects the presenter into a GoodsPublishActivity by taking one instance from the provider and
 * handing it to the base MVP activity's injector, which sets the field.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.GoodsPublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsPublishActivity_MembersInjector implements MembersInjector<GoodsPublishActivity> {
  private final Provider<GoodsPublishPresenter> mPresenterProvider;

  public GoodsPublishActivity_MembersInjector(
      Provider<GoodsPublishPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsPublishActivity> create(
      Provider<GoodsPublishPresenter> mPresenterProvider) {
    return new GoodsPublishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsPublishActivity instance) {
    // Calls get on the provider on every injection, so whether instances are shared depends on how
    // the provider is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
