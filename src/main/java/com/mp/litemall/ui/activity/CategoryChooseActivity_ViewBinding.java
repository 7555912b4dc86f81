/*
 * Connects the two RecyclerView fields of a CategoryChooseActivity to views in its layout and
 * disconnects them again. Construction looks each id up under the given root, or under the
 * window's decor view when only the activity is passed, and unbind nulls both fields.
 */
package com.mp.litemall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.litemall.R;

public class CategoryChooseActivity_ViewBinding implements Unbinder {
  private CategoryChooseActivity target;

  @UiThread
  public CategoryChooseActivity_ViewBinding(CategoryChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryChooseActivity_ViewBinding(CategoryChooseActivity target, View source) {
    this.target = target;

    target.classifyOneRecycleview = Utils.findRequiredViewAsType(source, R.id.classify_one_recycleview, "field 'classifyOneRecycleview'", RecyclerView.class);
    target.classifyTwoRecycleview = Utils.findRequiredViewAsType(source, R.id.classify_two_recycleview, "field 'classifyTwoRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryChooseActivity target = this.target;
    // A second unbind fails here because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyOneRecycleview = null;
    target.classifyTwoRecycleview = null;
  }
}
