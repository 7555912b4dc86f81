/*
 * Binds the list and the refresh layout of StoreSortActivity from its layout into the activity's
 * fields, and clears them on unbind. The one-argument constructor searches the window decor view.
 * unbind may run only once, since a second call finds no target and throws.
 */
package com.mp.litemall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.litemall.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class StoreSortActivity_ViewBinding implements Unbinder {
  private StoreSortActivity target;

  @UiThread
  public StoreSortActivity_ViewBinding(StoreSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreSortActivity_ViewBinding(StoreSortActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
