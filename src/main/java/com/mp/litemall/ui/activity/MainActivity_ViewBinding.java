/*
 * Binds MainActivity's tab views and pager to its fields, and sends clicks on the second, third
 * and fourth tabs to MainActivity.onClick through debouncing listeners. The first tab and the
 * RadioGroup get no click listener here; MainActivity attaches the group's change listener itself
 * in initEvent. unbind clears the fields and the listeners, and throws if it is called twice.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guotiny.library.widget.UnScrollViewPager;
import com.mp.litemall.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tabRb2View;

  private View tabRb3View;

  private View tabRb4View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.tabRgMenu = Utils.findRequiredViewAsType(source, R.id.tab_rg_menu, "field 'tabRgMenu'", RadioGroup.class);
    target.tabRb1 = Utils.findRequiredViewAsType(source, R.id.tab_rb_1, "field 'tabRb1'", RadioButton.class);
    View view;
    // tab_rb_2 is found and cast as a TextView, matching its field type, while tab_rb_1 and
    // tab_rb_4 are cast as RadioButtons.
    view = Utils.findRequiredView(source, R.id.tab_rb_2, "field 'tabRb2' and method 'onClick'");
    target.tabRb2 = Utils.castView(view, R.id.tab_rb_2, "field 'tabRb2'", TextView.class);
    // Each clickable view is kept in its own field so unbind can remove its listener after the
    // activity's fields are cleared.
    tabRb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_rb_3, "field 'tabRb3' and method 'onClick'");
    target.tabRb3 = Utils.castView(view, R.id.tab_rb_3, "field 'tabRb3'", TextView.class);
    tabRb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_rb_4, "field 'tabRb4' and method 'onClick'");
    target.tabRb4 = Utils.castView(view, R.id.tab_rb_4, "field 'tabRb4'", RadioButton.class);
    tabRb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", UnScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind fails here instead of clearing
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRgMenu = null;
    target.tabRb1 = null;
    target.tabRb2 = null;
    target.tabRb3 = null;
    target.tabRb4 = null;
    target.vpContent = null;

    // Detaching the listeners drops the references that the anonymous listeners hold to the
    // activity.
    tabRb2View.setOnClickListener(null);
    tabRb2View = null;
    tabRb3View.setOnClickListener(null);
    tabRb3View = null;
    tabRb4View.setOnClickListener(null);
    tabRb4View = null;
  }
}
