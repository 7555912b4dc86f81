/*
 * Binds the list, refresh layout, search input, toolbar search button and toolbar middle area of a
 * GoodSortActivity to views found under a root, and reverses it in unbind. The search button also
 * gets a click listener that forwards to the activity's onClick. Its view is kept in a field so
 * that this listener can be removed later.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mp.litemall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GoodSortActivity_ViewBinding implements Unbinder {
  private GoodSortActivity target;

  private View toolbarRightTextView;

  @UiThread
  public GoodSortActivity_ViewBinding(GoodSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodSortActivity_ViewBinding(final GoodSortActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onClick'");
    target.toolbarRightText = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    toolbarRightTextView = view;
    // ButterKnife's debouncing listener ignores taps that follow too closely on an earlier one, so
    // a rapid double tap sends one search request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    target.toolbarMiddleLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_middle_layout, "field 'toolbarMiddleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodSortActivity target = this.target;
    // Clearing target on the first call makes a repeated unbind throw instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.toolbarRightText = null;
    target.editTextSearch = null;
    target.toolbarMiddleLayout = null;

    // Removing the listener drops its captured reference to the activity, which nulling the fields
    // alone would leave reachable through the button view.
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
  }
}
