/*
 * Dagger factory for HomePresenter: create always returns the same factory instance, and each get
 * builds a fresh presenter.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

/**
 * Desc：首页相关
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

  @Override
  public HomePresenter get() {
    return new HomePresenter();
  }

  public static HomePresenter_Factory create() {
    return INSTANCE;
  }
}
