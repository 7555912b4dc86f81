/*
 * Wires presenters into the app's activities using Dagger: a caller obtains a Builder, supplies an
 * ActivityModule and an AppComponent, and calls build, which rejects either one being absent. The
 * component then memoizes the module-provided Activity, so getActivity hands back one instance for
 * the component's life. Each inject overload forwards to a private helper that constructs a
 * brand-new presenter with its no-argument constructor and passes it to the shared base-activity
 * members injector, so presenters receive nothing from this component's graph. Several screens
 * share a presenter type, yet each injection still gets its own instance.
 */
package com.mp.litemall.di.component;

import android.app.Activity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.mp.litemall.base.BaseMvpActivity_MembersInjector;
import com.mp.litemall.di.module.ActivityModule;
import com.mp.litemall.di.module.ActivityModule_ProvideActivityFactory;
import com.mp.litemall.presenter.BusinessAuthPresenter;
import com.mp.litemall.presenter.CategoryPresenter;
import com.mp.litemall.presenter.GoodSortPresenter;
import com.mp.litemall.presenter.GoodsDetailPresenter;
import com.mp.litemall.presenter.GoodsPublishPresenter;
import com.mp.litemall.presenter.LauncherPresenter;
import com.mp.litemall.presenter.LoginPresenter;
import com.mp.litemall.presenter.MainPresenter;
import com.mp.litemall.presenter.NoticePresenter;
import com.mp.litemall.presenter.OrderPayPresenter;
import com.mp.litemall.presenter.PagePresenter;
import com.mp.litemall.presenter.PersonalDataPresenter;
import com.mp.litemall.presenter.StoreMgrPresenter;
import com.mp.litemall.presenter.StorePresenter;
import com.mp.litemall.presenter.UserRegistePresenter;
import com.mp.litemall.ui.activity.BusinessAuthActivity;
import com.mp.litemall.ui.activity.CategoryChooseActivity;
import com.mp.litemall.ui.activity.GoodSortActivity;
import com.mp.litemall.ui.activity.GoodsDetailActivity;
import com.mp.litemall.ui.activity.GoodsModifyActivity;
import com.mp.litemall.ui.activity.GoodsPublishActivity;
import com.mp.litemall.ui.activity.LauncherActivity;
import com.mp.litemall.ui.activity.LoginActivity;
import com.mp.litemall.ui.activity.MainActivity;
import com.mp.litemall.ui.activity.NoticeActivity;
import com.mp.litemall.ui.activity.OrderPayBaseActivity;
import com.mp.litemall.ui.activity.PasswordForgetActivity;
import com.mp.litemall.ui.activity.PasswordResetActivity;
import com.mp.litemall.ui.activity.PersonalDataActivity;
import com.mp.litemall.ui.activity.RichTextActivity;
import com.mp.litemall.ui.activity.StoreDetailActivity;
import com.mp.litemall.ui.activity.StoreMgrActivity;
import com.mp.litemall.ui.activity.StoreSortActivity;
import com.mp.litemall.ui.activity.UserRegisteActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set exactly once by initialize during construction, so it is non-null by the time any public
   * method can run; wrapping it in DoubleCheck makes every get return the first Activity the
   * module produced.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Reachable only through Builder.build, which has already verified both modules, so initialize
   * can read builder.activityModule without a null check.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck.provider memoizes the factory with thread-safe double-checked locking: the
   * module's provide method runs on the first get only, and later calls, including concurrent
   * ones, see that same Activity.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
  }

  /**
   * Returns the memoized Activity; calling it repeatedly on one component never triggers a second
   * module call, but a different component built with another module yields its own Activity.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Every inject overload is a one-line forwarder to a private helper; Java resolves overloads by
   * the argument's static type, so an activity subclass passed as its superclass type gets the
   * superclass's presenter.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(UserRegisteActivity userRegisteActivity) {
    injectUserRegisteActivity(userRegisteActivity);
  }

  @Override
  public void inject(PersonalDataActivity personalDataActivity) {
    injectPersonalDataActivity(personalDataActivity);
  }

  @Override
  public void inject(LauncherActivity launcherActivity) {
    injectLauncherActivity(launcherActivity);
  }

  @Override
  public void inject(BusinessAuthActivity businessAuthActivity) {
    injectBusinessAuthActivity(businessAuthActivity);
  }

  @Override
  public void inject(GoodsPublishActivity goodsPublishActivity) {
    injectGoodsPublishActivity(goodsPublishActivity);
  }

  @Override
  public void inject(GoodsModifyActivity goodsModifyActivity) {
    injectGoodsModifyActivity(goodsModifyActivity);
  }

  @Override
  public void inject(GoodsDetailActivity goodsDetailActivity) {
    injectGoodsDetailActivity(goodsDetailActivity);
  }

  @Override
  public void inject(GoodSortActivity goodSortActivity) {
    injectGoodSortActivity(goodSortActivity);
  }

  @Override
  public void inject(StoreSortActivity storeSortActivity) {
    injectStoreSortActivity(storeSortActivity);
  }

  @Override
  public void inject(StoreDetailActivity storeDetailActivity) {
    injectStoreDetailActivity(storeDetailActivity);
  }

  @Override
  public void inject(StoreMgrActivity storeMgrActivity) {
    injectStoreMgrActivity(storeMgrActivity);
  }

  @Override
  public void inject(CategoryChooseActivity categoryChooseActivity) {
    injectCategoryChooseActivity(categoryChooseActivity);
  }

  @Override
  public void inject(NoticeActivity noticeActivity) {
    injectNoticeActivity(noticeActivity);
  }

  @Override
  public void inject(RichTextActivity richTextActivity) {
    injectRichTextActivity(richTextActivity);
  }

  @Override
  public void inject(OrderPayBaseActivity orderPayBaseActivity) {
    injectOrderPayBaseActivity(orderPayBaseActivity);
  }

  @Override
  public void inject(PasswordResetActivity passwordResetActivity) {
    injectPasswordResetActivity(passwordResetActivity);
  }

  @Override
  public void inject(PasswordForgetActivity passwordForgetActivity) {
    injectPasswordForgetActivity(passwordForgetActivity);
  }

  /**
   * Builds a fresh MainPresenter on every call, so injecting the same activity twice hands it a
   * second, new presenter instead of reusing the first; the returned instance only allows chaining
   * and every caller here ignores it.
   */
  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new MainPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserRegisteActivity injectUserRegisteActivity(UserRegisteActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new UserRegistePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PersonalDataActivity injectPersonalDataActivity(PersonalDataActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new PersonalDataPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LauncherPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BusinessAuthActivity injectBusinessAuthActivity(BusinessAuthActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new BusinessAuthPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GoodsPublishActivity injectGoodsPublishActivity(GoodsPublishActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new GoodsPublishPresenter());
    return instance;
  }

  /**
   * Goods modification is served by the same presenter class as publishing, though each injection
   * still constructs a separate GoodsPublishPresenter.
   */
  @CanIgnoreReturnValue
  private GoodsModifyActivity injectGoodsModifyActivity(GoodsModifyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new GoodsPublishPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new GoodsDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GoodSortActivity injectGoodSortActivity(GoodSortActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new GoodSortPresenter());
    return instance;
  }

  /**
   * StoreSortActivity and StoreDetailActivity below both receive StorePresenter; the two
   * activities never share one instance because each helper calls new.
   */
  @CanIgnoreReturnValue
  private StoreSortActivity injectStoreSortActivity(StoreSortActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new StorePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private StoreDetailActivity injectStoreDetailActivity(StoreDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new StorePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private StoreMgrActivity injectStoreMgrActivity(StoreMgrActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new StoreMgrPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CategoryChooseActivity injectCategoryChooseActivity(CategoryChooseActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new CategoryPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private NoticeActivity injectNoticeActivity(NoticeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new NoticePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private RichTextActivity injectRichTextActivity(RichTextActivity instance) {
    // RichTextActivity is paired with PagePresenter rather than a presenter of its own name.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new PagePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private OrderPayBaseActivity injectOrderPayBaseActivity(OrderPayBaseActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new OrderPayPresenter());
    return instance;
  }

  /**
   * Password reset, like password recovery below and user registration above, gets a
   * UserRegistePresenter, so changes to that presenter class affect all three screens.
   */
  @CanIgnoreReturnValue
  private PasswordResetActivity injectPasswordResetActivity(PasswordResetActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new UserRegistePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PasswordForgetActivity injectPasswordForgetActivity(PasswordForgetActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new UserRegistePresenter());
    return instance;
  }

  /**
   * Accumulates the two required dependencies; setters may be called in any order and repeatedly,
   * with the last non-null value winning, and nothing is validated until build.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * ActivityModule is checked before AppComponent, so when both are missing the exception names
     * only the module; the message uses each type's canonical name.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null right here, so a null module
     * can never be stored and later reported by build as merely unset.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same fail-fast null rule as activityModule, returning this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
