/*
 * Gives the injector one shared factory that builds a new GoodSortPresenter on each get() call.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

public final class GoodSortPresenter_Factory implements Factory<GoodSortPresenter> {
  /**
   * No constructor dependencies exist, so a single stateless instance is returned by create().
   */
  private static final GoodSortPresenter_Factory INSTANCE = new GoodSortPresenter_Factory();

  @Override
  public GoodSortPresenter get() {
    return new GoodSortPresenter();
  }

  public static GoodSortPresenter_Factory create() {
    return INSTANCE;
  }
}
