/*
 * Gives a CategoryChooseActivity its presenter through Dagger's MembersInjector contract. The
 * provider is held from construction, and each injectMembers call takes one value from it and
 * hands that value to the base activity's presenter injector, so mPresenter is only set once
 * injection has run.
 */
package com.mp.litemall.ui.activity;

import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.presenter.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryChooseActivity_MembersInjector implements MembersInjector<CategoryChooseActivity> {
  private final Provider<CategoryPresenter> mPresenterProvider;

  public CategoryChooseActivity_MembersInjector(Provider<CategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryChooseActivity> create(
      Provider<CategoryPresenter> mPresenterProvider) {
    return new CategoryChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryChooseActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
