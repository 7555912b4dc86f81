/*
 * Dagger factory for LauncherPresenter: create returns the one shared factory, and every get
 * builds a new presenter.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

/**
 * Desc：闪屏页的逻辑控制层
 */
public final class LauncherPresenter_Factory implements Factory<LauncherPresenter> {
  private static final LauncherPresenter_Factory INSTANCE = new LauncherPresenter_Factory();

  @Override
  public LauncherPresenter get() {
    return new LauncherPresenter();
  }

  public static LauncherPresenter_Factory create() {
    return INSTANCE;
  }
}
