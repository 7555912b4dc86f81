/*
 * Dagger factory for GoodsPublishPresenter: create returns the one shared factory, and every get
 * builds a new presenter.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

public final class GoodsPublishPresenter_Factory implements Factory<GoodsPublishPresenter> {
  private static final GoodsPublishPresenter_Factory INSTANCE = new GoodsPublishPresenter_Factory();

  @Override
  public GoodsPublishPresenter get() {
    return new GoodsPublishPresenter();
  }

  public static GoodsPublishPresenter_Factory create() {
    return INSTANCE;
  }
}
