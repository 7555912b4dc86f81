/*
 * Connects SettingActivity to its layout. The constructor finds the cache row and stores it in
 * mCleanCacheView, then finds all eight setting rows and gives each a listener that forwards to
 * SettingActivity.onClick. Each row is also kept in a field of its own so that unbind can remove
 * the listeners and drop the references. The one-argument constructor uses the activity's decor
 * view as the root for the search.
 */
package com.mp.litemall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guotiny.library.widget.SettingBar;
import com.mp.litemall.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These eight fields hold the rows that got listeners, so unbind can detach exactly those
   * listeners.
   */
  private View viewSbSettingCache;

  private View viewSbSettingLanguage;

  private View viewSbSettingUpdate;

  private View viewSbSettingAgreement;

  private View viewSbSettingAbout;

  private View viewSbSettingExit;

  private View viewSbUserAgreement;

  private View viewSbPrivateAgreement;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing from the layout, so every one of these rows
    // must exist in activity_setting.
    view = Utils.findRequiredView(source, R.id.sb_setting_cache, "field 'mCleanCacheView' and method 'onClick'");
    // The cache row is the only one that is also a field, and it is cast to SettingBar so
    // setRightText can be called on it.
    target.mCleanCacheView = Utils.castView(view, R.id.sb_setting_cache, "field 'mCleanCacheView'", SettingBar.class);
    viewSbSettingCache = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining rows only take a click listener and have no activity field.
    view = Utils.findRequiredView(source, R.id.sb_setting_language, "method 'onClick'");
    viewSbSettingLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_update, "method 'onClick'");
    viewSbSettingUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_agreement, "method 'onClick'");
    viewSbSettingAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_about, "method 'onClick'");
    viewSbSettingAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting_exit, "method 'onClick'");
    viewSbSettingExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_user_agreement, "method 'onClick'");
    viewSbUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_private_agreement, "method 'onClick'");
    viewSbPrivateAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After unbind, taps on these rows no longer reach the activity and mCleanCacheView is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCleanCacheView = null;

    // Each listener is set to null before the reference is dropped, so the views no longer keep
    // the activity alive through their listeners.
    viewSbSettingCache.setOnClickListener(null);
    viewSbSettingCache = null;
    viewSbSettingLanguage.setOnClickListener(null);
    viewSbSettingLanguage = null;
    viewSbSettingUpdate.setOnClickListener(null);
    viewSbSettingUpdate = null;
    viewSbSettingAgreement.setOnClickListener(null);
    viewSbSettingAgreement = null;
    viewSbSettingAbout.setOnClickListener(null);
    viewSbSettingAbout = null;
    viewSbSettingExit.setOnClickListener(null);
    viewSbSettingExit = null;
    viewSbUserAgreement.setOnClickListener(null);
    viewSbUserAgreement = null;
    viewSbPrivateAgreement.setOnClickListener(null);
    viewSbPrivateAgreement = null;
  }
}
