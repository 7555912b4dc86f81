/*
 * ButterKnife view binding for the sign-up activity. The constructor finds each view under the
 * source root, casts it into the activity's fields, and on the three clickable views installs
 * debouncing listeners that all call target.onClick. It also keeps those three views so that
 * unbind can later clear the fields, detach the listeners and drop its reference to the activity.
 * Binding must come before any field use, and unbind may run only once.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guotiny.library.widget.CountdownView;
import com.mp.litemall.R;

public class UserRegisteActivity_ViewBinding implements Unbinder {
  private UserRegisteActivity target;

  private View cvRegisterCountdownView;

  private View btnRegisterCommitView;

  private View tvLoginAccountView;

  @UiThread
  public UserRegisteActivity_ViewBinding(UserRegisteActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRegisteActivity_ViewBinding(final UserRegisteActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mPhoneView'", EditText.class);
    View view;
    // A single lookup serves both the field and the click method, and the string names both in the
    // error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_register_countdown, "field 'mCountdownView'", CountdownView.class);
    cvRegisterCountdownView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap does
    // not request two codes or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'mCodeView'", EditText.class);
    target.mPasswordView1 = Utils.findRequiredViewAsType(source, R.id.et_register_password1, "field 'mPasswordView1'", EditText.class);
    target.mPasswordView2 = Utils.findRequiredViewAsType(source, R.id.et_register_password2, "field 'mPasswordView2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_register_commit, "field 'mCommitView'", Button.class);
    btnRegisterCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound only for its click, with no field, so only the local reference below tracks it.
    view = Utils.findRequiredView(source, R.id.tv_login_account, "method 'onClick'");
    tvLoginAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRegisteActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mPhoneView = null;
    target.mCountdownView = null;
    target.mCodeView = null;
    target.mPasswordView1 = null;
    target.mPasswordView2 = null;
    target.mCommitView = null;

    // Detaching the listeners stops the views from holding the anonymous classes, which capture
    // the activity.
    cvRegisterCountdownView.setOnClickListener(null);
    cvRegisterCountdownView = null;
    btnRegisterCommitView.setOnClickListener(null);
    btnRegisterCommitView = null;
    tvLoginAccountView.setOnClickListener(null);
    tvLoginAccountView = null;
  }
}
