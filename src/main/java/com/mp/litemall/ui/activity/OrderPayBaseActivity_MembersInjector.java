/*
 * Built from a Provider of OrderPayPresenter. For each activity passed to injectMembers, it
 * fetches a presenter and stores it through BaseMvpActivity_MembersInjector.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.OrderPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies OrderPayPresenter to mPresenter.
 */
public final class OrderPayBaseActivity_MembersInjector implements MembersInjector<OrderPayBaseActivity> {
  private final Provider<OrderPayPresenter> mPresenterProvider;

  public OrderPayBaseActivity_MembersInjector(Provider<OrderPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderPayBaseActivity> create(
      Provider<OrderPayPresenter> mPresenterProvider) {
    return new OrderPayBaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderPayBaseActivity instance) {
    // get() runs on every call, so whether activities share one presenter depends on the
    // provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
