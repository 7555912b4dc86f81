/*
 * Binds LoginActivity's annotated fields to views in the layout and routes clicks from the login,
 * register and forget-password views to the activity through debouncing listeners. The constructor
 * does every lookup and listener setup. unbind undoes both, may be called only once, and leaves
 * the activity's view fields null. The one-argument constructor searches the window's decor view.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mp.litemall.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtnView;

  private View forgetPwdView;

  private View userRegisteView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mPhoneView'", EditText.class);
    target.pwdInputEtv = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'pwdInputEtv'", EditText.class);
    View view;
    // The view is found once and serves both as the loginBtn field and as the click source; it is
    // kept in loginBtnView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLogin'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    target.mBlankView = Utils.findRequiredView(source, R.id.v_login_blank, "field 'mBlankView'");
    target.rememberPwdCb = Utils.findRequiredViewAsType(source, R.id.remember_pwd_cb, "field 'rememberPwdCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_registe, "field 'userRegisteTv' and method 'onClick'");
    target.userRegisteTv = Utils.castView(view, R.id.btn_registe, "field 'userRegisteTv'", TextView.class);
    userRegisteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBodyLayout = Utils.findRequiredViewAsType(source, R.id.ll_login_body, "field 'mBodyLayout'", LinearLayout.class);
    // The forget-password view has no field. Its click runs onForgetPwdClick and then onClick, so
    // both annotated handlers fire, in that order.
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd, "method 'onForgetPwdClick' and method 'onClick'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPwdClick();
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.pwdInputEtv = null;
    target.loginBtn = null;
    target.mBlankView = null;
    target.rememberPwdCb = null;
    target.userRegisteTv = null;
    target.mBodyLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    userRegisteView.setOnClickListener(null);
    userRegisteView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
