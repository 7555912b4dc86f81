/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view by
 * id and stores it in the fragment's fields. It also puts debounced click listeners on the
 * toolbar's middle and right layouts, and both forward to the fragment's onClick. unbind reverses
 * this by clearing the fragment's fields and removing the two listeners. Because the first unbind
 * nulls target, it can run only once per binding.
 */
package com.mp.litemall.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mp.litemall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener installed on this view.
   */
  private View toolbarMiddleLayoutView;

  private View rightLayoutView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.home_recycleview, "field 'recycleview'", RecyclerView.class);
    target.toolbarBehavior = Utils.findRequiredViewAsType(source, R.id.toolbar_behavior, "field 'toolbarBehavior'", Toolbar.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.toolbarLeftLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_left_layout, "field 'toolbarLeftLayout'", LinearLayout.class);
    // findRequiredView followed by castView keeps the raw View, so one lookup serves both the
    // field and the click listener. The description string goes into the error raised when the id
    // is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.toolbar_middle_layout, "field 'toolbarMiddleLayout' and method 'onClick'");
    target.toolbarMiddleLayout = Utils.castView(view, R.id.toolbar_middle_layout, "field 'toolbarMiddleLayout'", TextView.class);
    toolbarMiddleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_layout, "field 'rightLayout' and method 'onClick'");
    target.rightLayout = Utils.castView(view, R.id.toolbar_right_layout, "field 'rightLayout'", LinearLayout.class);
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call fails fast instead of clearing fields again. The local copy lets the rest of
    // the method keep clearing the fragment after this.target is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.toolbarBehavior = null;
    target.spinner = null;
    target.toolbarLeftLayout = null;
    target.toolbarMiddleLayout = null;
    target.rightLayout = null;
    target.refreshLayout = null;

    // Removing the listeners ends their hold on the fragment, which the anonymous classes capture
    // through target.
    toolbarMiddleLayoutView.setOnClickListener(null);
    toolbarMiddleLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
  }
}
