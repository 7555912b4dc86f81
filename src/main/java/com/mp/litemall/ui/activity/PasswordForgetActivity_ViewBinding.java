/*
 * Connects PasswordForgetActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's matching field. It routes clicks on the countdown view and the
 * commit button to the activity's onClick through debouncing listeners. unbind undoes this exactly
 * once by clearing the activity's fields and both listeners; calling it again throws.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guotiny.library.widget.CountdownView;
import com.mp.litemall.R;

public final class PasswordForgetActivity_ViewBinding implements Unbinder {
  private PasswordForgetActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still remove the click listener after
   * it has nulled that field.
   */
  private View countdownView;

  private View commitView;

  @UiThread
  public PasswordForgetActivity_ViewBinding(PasswordForgetActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordForgetActivity_ViewBinding(final PasswordForgetActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.tv_password_forget_phone, "field 'mPhoneView'", TextView.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_password_forget_code, "field 'mCodeView'", EditText.class);
    // Looked up as a plain View first because this view is both stored in a field and given a
    // click listener; the description string names both uses in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.cv_password_forget_countdown, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_password_forget_countdown, "field 'mCountdownView'", CountdownView.class);
    countdownView = view;
    // The debouncing listener filters rapid repeat clicks before handing the view to onClick,
    // which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPasswordView1 = Utils.findRequiredViewAsType(source, R.id.et_password_reset_password1, "field 'mPasswordView1'", EditText.class);
    target.mPasswordView2 = Utils.findRequiredViewAsType(source, R.id.et_password_reset_password2, "field 'mPasswordView2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_password_forget_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_password_forget_commit, "field 'mCommitView'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordForgetActivity target = this.target;
    // Nulling target before anything else makes a second unbind fail fast instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mCodeView = null;
    target.mCountdownView = null;
    target.mPasswordView1 = null;
    target.mPasswordView2 = null;
    target.mCommitView = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    countdownView.setOnClickListener(null);
    countdownView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
