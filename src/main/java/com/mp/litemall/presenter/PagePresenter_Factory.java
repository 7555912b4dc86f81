/*
 * Gives Dagger one shared, stateless factory instance, and get builds a new PagePresenter on each
 * call.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

public final class PagePresenter_Factory implements Factory<PagePresenter> {
  private static final PagePresenter_Factory INSTANCE = new PagePresenter_Factory();

  @Override
  public PagePresenter get() {
    return new PagePresenter();
  }

  public static PagePresenter_Factory create() {
    return INSTANCE;
  }
}
