/*
 * Binds the guide screen's pager, page indicator and complete button from a root view, and sends
 * the button's clicks to GuideActivity.onClick. The single-argument constructor searches the
 * activity's decor view. unbind nulls the three fields and detaches the listener, and it throws if
 * the bindings were already cleared.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mp.litemall.R;
import com.rd.PageIndicatorView;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Kept so unbind can remove the click listener from the complete button.
   */
  private View completeButtonClickView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_guide_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.pv_guide_indicator, "field 'mIndicatorView'", PageIndicatorView.class);
    // The button is both a field and a click target, so it is looked up once, cast, saved and then
    // given the debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_guide_complete, "field 'mCompleteView' and method 'onClick'");
    target.mCompleteView = Utils.castView(view, R.id.iv_guide_complete, "field 'mCompleteView'", Button.class);
    completeButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicatorView = null;
    target.mCompleteView = null;

    // The listener captured the activity, so clearing it drops the button's reference back to the
    // activity.
    completeButtonClickView.setOnClickListener(null);
    completeButtonClickView = null;
  }
}
