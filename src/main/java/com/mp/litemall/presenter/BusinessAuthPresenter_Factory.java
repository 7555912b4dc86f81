/*
 * Supplies BusinessAuthPresenter instances to the injector through one shared factory, and builds
 * a new presenter on each get().
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

public final class BusinessAuthPresenter_Factory implements Factory<BusinessAuthPresenter> {
  /**
   * The constructor takes no dependencies, so one stateless factory instance can serve every
   * request.
   */
  private static final BusinessAuthPresenter_Factory INSTANCE = new BusinessAuthPresenter_Factory();

  @Override
  public BusinessAuthPresenter get() {
    return new BusinessAuthPresenter();
  }

  public static BusinessAuthPresenter_Factory create() {
    return INSTANCE;
  }
}
