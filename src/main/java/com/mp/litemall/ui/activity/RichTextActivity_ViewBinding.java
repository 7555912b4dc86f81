/*
 * Binds RichTextActivity's richText field to the R.id.tv_content view and clears it again in
 * unbind. The one-argument constructor searches the activity's decor view.
 */
package com.mp.litemall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.litemall.R;
import com.mp.litemall.richeditor.RichText;

public class RichTextActivity_ViewBinding implements Unbinder {
  private RichTextActivity target;

  @UiThread
  public RichTextActivity_ViewBinding(RichTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichTextActivity_ViewBinding(RichTextActivity target, View source) {
    this.target = target;

    // This throws when the layout has no tv_content view or the view is not a RichText.
    target.richText = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'richText'", RichText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTextActivity target = this.target;
    // A second unbind call fails here because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.richText = null;
  }
}
