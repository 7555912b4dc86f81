/*
 * Gives Dagger one shared, stateless factory instance, and get builds a new OrderPayPresenter on
 * each call.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

public final class OrderPayPresenter_Factory implements Factory<OrderPayPresenter> {
  private static final OrderPayPresenter_Factory INSTANCE = new OrderPayPresenter_Factory();

  @Override
  public OrderPayPresenter get() {
    return new OrderPayPresenter();
  }

  public static OrderPayPresenter_Factory create() {
    return INSTANCE;
  }
}
