/*
 * Connects GoodsDetailActivity's annotated fields and click method to its views. The two-argument
 * constructor looks up six views by id under the given root and assigns them to the activity. It
 * then attaches debouncing listeners to the shop and call buttons, and both forward to the same
 * onClick. The one-argument constructor uses the window's decor view as that root. unbind undoes
 * everything by clearing the fields and listeners, and it works only once per binding.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.mp.litemall.R;
import com.mp.litemall.richeditor.RichText;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Kept so unbind can detach the shop button's listener.
   */
  private View view7f0902b7;

  /**
   * Kept so unbind can detach the call button's listener.
   */
  private View view7f09029f;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing view, or one of the wrong type, stops binding with an error that
    // names the field.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", SliderLayout.class);
    target.richText = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'richText'", RichText.class);
    target.imgStore = Utils.findRequiredViewAsType(source, R.id.img_store, "field 'imgStore'", AppCompatImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.llSpec = Utils.findRequiredViewAsType(source, R.id.ll_specs, "field 'llSpec'", LinearLayout.class);
    target.recyclerViewSpec = Utils.findRequiredViewAsType(source, R.id.recyclerview_spec, "field 'recyclerViewSpec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_shop, "method 'onClick'");
    view7f0902b7 = view;
    // The debouncing wrapper drops taps that come too close together before forwarding to onClick,
    // which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    view7f09029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderLayout = null;
    target.richText = null;
    target.imgStore = null;
    target.tvStoreName = null;
    target.llSpec = null;
    target.recyclerViewSpec = null;

    // Detaching the listeners stops the views from holding the activity through them.
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f09029f.setOnClickListener(null);
    view7f09029f = null;
  }
}
