/*
 * Gives each NoticeActivity passed to injectMembers a presenter taken from the stored Provider.
 * The field write is delegated to BaseMvpActivity_MembersInjector.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.NoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies NoticeActivity's mPresenter through the BaseMvpActivity injector.
 */
public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<NoticePresenter> mPresenterProvider;

  public NoticeActivity_MembersInjector(Provider<NoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeActivity> create(Provider<NoticePresenter> mPresenterProvider) {
    return new NoticeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    // get() runs on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
