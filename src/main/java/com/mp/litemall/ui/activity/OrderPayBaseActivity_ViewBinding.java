/*
 * Binds OrderPayBaseActivity's two payment boxes and their rows, the total label and the pay
 * button from a view tree, and routes pay-button taps to onPayClick. Each lookup fails if the id
 * is missing or the view has the wrong type. unbind sets the activity's fields to null, removes
 * the button listener, and throws if the binding was already cleared.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mp.litemall.R;

public class OrderPayBaseActivity_ViewBinding implements Unbinder {
  private OrderPayBaseActivity target;

  private View orderPayBtnView;

  @UiThread
  public OrderPayBaseActivity_ViewBinding(OrderPayBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayBaseActivity_ViewBinding(OrderPayBaseActivity target, View source) {
    this.target = target;

    View view;
    target.zhifubaoPayRb = Utils.findRequiredViewAsType(source, R.id.zhifubao_pay_rb, "field 'zhifubaoPayRb'", CheckBox.class);
    target.zhifubaoLl = Utils.findRequiredViewAsType(source, R.id.zhifubao_ll, "field 'zhifubaoLl'", LinearLayout.class);
    target.weixinPayRb = Utils.findRequiredViewAsType(source, R.id.weixin_pay_rb, "field 'weixinPayRb'", CheckBox.class);
    target.weixinLl = Utils.findRequiredViewAsType(source, R.id.weixin_ll, "field 'weixinLl'", LinearLayout.class);
    target.totalFeeTv = Utils.findRequiredViewAsType(source, R.id.total_fee_tv, "field 'totalFeeTv'", TextView.class);
    // Found once as a plain View so the same instance can be cast into the field and also kept for
    // removing its listener later.
    view = Utils.findRequiredView(source, R.id.order_pay_btn, "field 'orderPayBtn' and method 'onPayClick'");
    target.orderPayBtn = Utils.castView(view, R.id.order_pay_btn, "field 'orderPayBtn'", Button.class);
    orderPayBtnView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // request payment parameters twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for clearing after this.target is set to null.
    OrderPayBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhifubaoPayRb = null;
    target.zhifubaoLl = null;
    target.weixinPayRb = null;
    target.weixinLl = null;
    target.totalFeeTv = null;
    target.orderPayBtn = null;

    // Only the pay button got a listener from this class; the box and row listeners are set by the
    // activity itself.
    orderPayBtnView.setOnClickListener(null);
    orderPayBtnView = null;
  }
}
