/*
 * Gives Dagger one shared, stateless factory instance, and get builds a new StoreMgrPresenter on
 * each call.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

public final class StoreMgrPresenter_Factory implements Factory<StoreMgrPresenter> {
  private static final StoreMgrPresenter_Factory INSTANCE = new StoreMgrPresenter_Factory();

  @Override
  public StoreMgrPresenter get() {
    return new StoreMgrPresenter();
  }

  public static StoreMgrPresenter_Factory create() {
    return INSTANCE;
  }
}
