/*
 * Gives the injector a single shared factory that creates a new CategoryPresenter on each get()
 * call.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  /**
   * The presenter needs no dependencies, so the factory holds no state and one instance is enough.
   */
  private static final CategoryPresenter_Factory INSTANCE = new CategoryPresenter_Factory();

  @Override
  public CategoryPresenter get() {
    return new CategoryPresenter();
  }

  public static CategoryPresenter_Factory create() {
    return INSTANCE;
  }
}
