/*
 * Gives the injector one shared factory that creates a new GoodsDetailPresenter on each get()
 * call.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

public final class GoodsDetailPresenter_Factory implements Factory<GoodsDetailPresenter> {
  /**
   * The presenter takes no constructor dependencies, so one stateless factory instance is enough.
   */
  private static final GoodsDetailPresenter_Factory INSTANCE = new GoodsDetailPresenter_Factory();

  @Override
  public GoodsDetailPresenter get() {
    return new GoodsDetailPresenter();
  }

  public static GoodsDetailPresenter_Factory create() {
    return INSTANCE;
  }
}
