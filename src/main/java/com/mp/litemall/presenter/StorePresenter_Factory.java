/*
 * Gives Dagger one shared, stateless factory instance, and get builds a new StorePresenter on each
 * call.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

public final class StorePresenter_Factory implements Factory<StorePresenter> {
  private static final StorePresenter_Factory INSTANCE = new StorePresenter_Factory();

  @Override
  public StorePresenter get() {
    return new StorePresenter();
  }

  public static StorePresenter_Factory create() {
    return INSTANCE;
  }
}
