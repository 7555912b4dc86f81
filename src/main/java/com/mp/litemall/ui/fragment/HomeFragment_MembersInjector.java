/*
 * Injects the home fragment's members: injectMembers takes a presenter from the provider and
 * passes it to the base fragment's injector, which assigns it to mPresenter.
 */
package com.mp.litemall.ui.fragment;

import com.mp.litemall.base.BaseMvpFragment_MembersInjector;
import com.mp.litemall.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Reached through the fragment component's inject call made in the fragment's initInject.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
