/*
 * Supplies PersonalDataActivity with its presenter. create wraps a Provider, and injectMembers
 * takes one presenter from it per call and passes it to the base activity's injector. That
 * injector sets mPresenter, which initView needs for loading the user as soon as the screen opens.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataActivity_MembersInjector implements MembersInjector<PersonalDataActivity> {
  private final Provider<PersonalDataPresenter> mPresenterProvider;

  public PersonalDataActivity_MembersInjector(Provider<PersonalDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalDataActivity> create(
      Provider<PersonalDataPresenter> mPresenterProvider) {
    return new PersonalDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalDataActivity instance) {
    // Assignment goes through the base activity's injector, so the presenter field lives in the
    // shared base class rather than in this activity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
