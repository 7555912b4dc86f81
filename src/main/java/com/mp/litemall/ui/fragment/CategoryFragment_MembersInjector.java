/*
 * Injects the category fragment's members: each injectMembers call takes a presenter from the
 * provider and hands it to the base fragment's injector, which stores it in the fragment's
 * mPresenter field.
 */
package com.mp.litemall.ui.fragment;

import com.mp.litemall.base.BaseMvpFragment_MembersInjector;
import com.mp.litemall.presenter.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryPresenter> mPresenterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryPresenter> mPresenterProvider) {
    return new CategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // get() is called once per injection; whether it returns a new instance depends on the
    // provider's scope.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
