/*
 * Injects presenters into the home, mine and category fragments: callers get a Builder, must
 * supply an AppComponent, and call build, after which each inject overload forwards to a private
 * helper that constructs a new presenter and passes it to the base-fragment members injector. The
 * component keeps no state, so every injection yields a fresh presenter.
 */
package com.mp.litemall.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.mp.litemall.base.BaseMvpFragment_MembersInjector;
import com.mp.litemall.di.module.FragmentModule;
import com.mp.litemall.presenter.CategoryPresenter;
import com.mp.litemall.presenter.HomePresenter;
import com.mp.litemall.presenter.MinePresenter;
import com.mp.litemall.ui.fragment.CategoryFragment;
import com.mp.litemall.ui.fragment.HomeFragment;
import com.mp.litemall.ui.fragment.MineFragment;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(CategoryFragment categoryFragment) {
    injectCategoryFragment(categoryFragment);
  }

  @CanIgnoreReturnValue
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new MinePresenter());
    return instance;
  }

  /**
   * CategoryFragment uses the same CategoryPresenter class as CategoryChooseActivity in the
   * activity component, but with its own instance.
   */
  @CanIgnoreReturnValue
  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new CategoryPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming AppComponent when appComponent was never set; no module
     * check happens because the module is not required.
     */
    public FragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Even though the module is discarded, a null argument still throws NullPointerException
      // here.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
