/*
 * Dagger factory for NoticePresenter: create always returns the same instance, and each get builds
 * a new presenter.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private static final NoticePresenter_Factory INSTANCE = new NoticePresenter_Factory();

  @Override
  public NoticePresenter get() {
    return new NoticePresenter();
  }

  public static NoticePresenter_Factory create() {
    return INSTANCE;
  }
}
