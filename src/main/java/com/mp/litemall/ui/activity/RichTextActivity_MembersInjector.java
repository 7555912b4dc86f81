/*
 * Supplies a RichTextActivity with its presenter: injectMembers takes an instance from the stored
 * Provider and passes it to the BaseMvpActivity injector, which fills the mPresenter field.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.PagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RichTextActivity_MembersInjector implements MembersInjector<RichTextActivity> {
  private final Provider<PagePresenter> mPresenterProvider;

  public RichTextActivity_MembersInjector(Provider<PagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RichTextActivity> create(
      Provider<PagePresenter> mPresenterProvider) {
    return new RichTextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RichTextActivity instance) {
    // Calls the provider once per injection, so each injected activity gets whatever instance that
    // provider returns.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
