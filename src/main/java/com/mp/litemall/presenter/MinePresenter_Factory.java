/*
 * Dagger factory for MinePresenter: create always returns the same instance, and each get builds a
 * fresh presenter.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private static final MinePresenter_Factory INSTANCE = new MinePresenter_Factory();

  @Override
  public MinePresenter get() {
    return new MinePresenter();
  }

  public static MinePresenter_Factory create() {
    return INSTANCE;
  }
}
