/*
 * Gives Dagger one shared, stateless factory instance, and get builds a new UserRegistePresenter
 * on each call, since the presenter has no dependencies.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

public final class UserRegistePresenter_Factory implements Factory<UserRegistePresenter> {
  private static final UserRegistePresenter_Factory INSTANCE = new UserRegistePresenter_Factory();

  @Override
  public UserRegistePresenter get() {
    return new UserRegistePresenter();
  }

  public static UserRegistePresenter_Factory create() {
    return INSTANCE;
  }
}
