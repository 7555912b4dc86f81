/*
 * Assigns WXPayEntryActivity's button and result-text fields from views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view. A missing
 * view, or one of the wrong type, makes findRequiredViewAsType throw during construction.
 */
package com.mp.litemall.wxapi;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.litemall.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
    private WXPayEntryActivity target;

    @UiThread
    public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target, View source) {
        this.target = target;

        target.okButton = Utils.findRequiredViewAsType(source, R.id.buttonOk, "field 'okButton'", Button.class);
        target.msgTextview = Utils.findRequiredViewAsType(source, R.id.textViewResult, "field 'msgTextview'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WXPayEntryActivity target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okButton = null;
        target.msgTextview = null;
    }
}
