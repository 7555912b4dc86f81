/*
 * Gives Dagger one shared, stateless factory instance, and get builds a new PersonalDataPresenter
 * on each call, since the presenter has no dependencies.
 */
package com.mp.litemall.presenter;

import dagger.internal.Factory;

public final class PersonalDataPresenter_Factory implements Factory<PersonalDataPresenter> {
  private static final PersonalDataPresenter_Factory INSTANCE = new PersonalDataPresenter_Factory();

  @Override
  public PersonalDataPresenter get() {
    return new PersonalDataPresenter();
  }

  public static PersonalDataPresenter_Factory create() {
    return INSTANCE;
  }
}
