/*
 * Connects CategoryFragment to its layout. The constructor looks up the two category RecyclerViews
 * in the given root view and stores them in the fragment's fields, and unbind sets those fields
 * back to null.
 */
package com.mp.litemall.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.litemall.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.classifyOneRecycleview = Utils.findRequiredViewAsType(source, R.id.classify_one_recycleview, "field 'classifyOneRecycleview'", RecyclerView.class);
    target.classifyTwoRecycleview = Utils.findRequiredViewAsType(source, R.id.classify_two_recycleview, "field 'classifyTwoRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyOneRecycleview = null;
    target.classifyTwoRecycleview = null;
  }
}
