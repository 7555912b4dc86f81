/*
 * Connects PasswordResetActivity to its layout. The constructor finds the old-password field, both
 * new-password fields and the commit button by id and stores them in the activity's fields. It
 * then routes commit clicks to the activity's onClick through a debouncing listener. unbind clears
 * those fields and the listener, and it may run only once.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mp.litemall.R;

public class PasswordResetActivity_ViewBinding implements Unbinder {
  private PasswordResetActivity target;

  private View commitView;

  @UiThread
  public PasswordResetActivity_ViewBinding(PasswordResetActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordResetActivity_ViewBinding(final PasswordResetActivity target, View source) {
    this.target = target;

    View view;
    target.mPasswordViewOld = Utils.findRequiredViewAsType(source, R.id.et_password_old, "field 'mPasswordViewOld'", EditText.class);
    target.mPasswordView1 = Utils.findRequiredViewAsType(source, R.id.et_password_reset_password1, "field 'mPasswordView1'", EditText.class);
    target.mPasswordView2 = Utils.findRequiredViewAsType(source, R.id.et_password_reset_password2, "field 'mPasswordView2'", EditText.class);
    // The commit view is fetched untyped because it is both cast into mCommitView and kept in
    // commitView for its listener.
    view = Utils.findRequiredView(source, R.id.btn_password_reset_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_password_reset_commit, "field 'mCommitView'", Button.class);
    commitView = view;
    // Repeated quick taps are filtered before onClick runs, which then checks the old password
    // against preferences.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordResetActivity target = this.target;
    // Nulling target first turns a second unbind into an IllegalStateException instead of a
    // repeated cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordViewOld = null;
    target.mPasswordView1 = null;
    target.mPasswordView2 = null;
    target.mCommitView = null;

    // Clearing the listener removes the view's reference back to the activity held by the
    // anonymous listener.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
