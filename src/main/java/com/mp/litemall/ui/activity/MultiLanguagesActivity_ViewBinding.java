/*
 * Connects MultiLanguagesActivity's three language buttons to its onClick. The constructor looks
 * up each view under the source view and fails if one is missing. It then installs a debouncing
 * listener on each view that forwards the clicked view. The views are kept so that unbind can
 * detach the listeners and drop the references, and unbind may run only once per binding.
 */
package com.mp.litemall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mp.litemall.R;

public class MultiLanguagesActivity_ViewBinding implements Unbinder {
  private MultiLanguagesActivity target;

  private View sbAutoView;

  private View sbChineseView;

  private View sbEnglishView;

  @UiThread
  public MultiLanguagesActivity_ViewBinding(MultiLanguagesActivity target) {
    // The window's decor view is the search root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiLanguagesActivity_ViewBinding(MultiLanguagesActivity target, View source) {
    this.target = target;

    View view;
    // The text names the bound member in the error raised when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.sb_auto, "method 'onClick'");
    sbAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_chinese, "method 'onClick'");
    sbChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_english, "method 'onClick'");
    sbEnglishView = view;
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
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sbAutoView.setOnClickListener(null);
    sbAutoView = null;
    sbChineseView.setOnClickListener(null);
    sbChineseView = null;
    sbEnglishView.setOnClickListener(null);
    sbEnglishView = null;
  }
}
