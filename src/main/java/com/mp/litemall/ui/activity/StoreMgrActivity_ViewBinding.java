/*
 * Connects StoreMgrActivity to its layout. The constructor looks up the list, the refresh layout
 * and the tab indicator into the activity's fields, and routes clicks on the publish button to the
 * activity's onClick. unbind undoes both steps and may run only once; a second call throws because
 * the target is already cleared. The one-argument constructor searches the window decor view.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreMgrActivity_ViewBinding implements Unbinder {
  private StoreMgrActivity target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View tvPublishView;

  @UiThread
  public StoreMgrActivity_ViewBinding(StoreMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreMgrActivity_ViewBinding(final StoreMgrActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.goodAllIndicator = Utils.findRequiredViewAsType(source, R.id.good_all_indicator, "field 'goodAllIndicator'", MagicIndicator.class);
    // A missing id throws, naming the onClick method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    tvPublishView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one is handled,
    // so a double tap starts only one publish screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMgrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.goodAllIndicator = null;

    // Removing the listener stops the button from holding the anonymous listener, which refers to
    // the activity.
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
