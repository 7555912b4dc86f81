/*
 * Binds SpecsEditActivity's RecyclerView and a click listener on the R.id.btn_add view that calls
 * the activity's onClick, and undoes both in unbind.
 */
package com.mp.litemall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mp.litemall.R;

public class SpecsEditActivity_ViewBinding implements Unbinder {
  private SpecsEditActivity target;

  private View viewBtnAdd;

  @UiThread
  public SpecsEditActivity_ViewBinding(SpecsEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecsEditActivity_ViewBinding(final SpecsEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no recyclerview id or that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The btn_add view is looked up only for its listener; it is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    viewBtnAdd = view;
    // The debouncing listener lets one of several quick taps through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the listener before dropping the reference stops the button from calling a finished
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpecsEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
