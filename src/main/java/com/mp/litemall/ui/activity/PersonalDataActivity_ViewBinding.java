/*
 * Connects PersonalDataActivity to its layout. The constructor binds the head image, ID, name,
 * address and phone views to the activity's fields. Clicks on the name, address and phone rows,
 * the head frame and the modify-password row all go to the activity's single onClick through
 * debouncing listeners. unbind clears the five fields and all five listeners, and a second call
 * throws.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guotiny.library.widget.SettingBar;
import com.mp.litemall.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * These five references exist only so that unbind can detach each listener, including on views
   * that have no activity field.
   */
  private View nameView;

  private View addressView;

  private View phoneView;

  private View headView;

  private View modifyPwdView;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Binds against the decor view, which requires the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_person_data_head, "field 'mHeadView'", ImageView.class);
    // The ID row gets a field but no click listener, so tapping it never reaches onClick.
    target.mIDView = Utils.findRequiredViewAsType(source, R.id.sb_person_data_id, "field 'mIDView'", SettingBar.class);
    // The name row is both a field and a click source, so it is fetched untyped, cast into the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.sb_person_data_name, "field 'mNameView' and method 'onClick'");
    target.mNameView = Utils.castView(view, R.id.sb_person_data_name, "field 'mNameView'", SettingBar.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address row's clicks open the address dialog in onClick.
    view = Utils.findRequiredView(source, R.id.sb_person_data_address, "field 'mAddressView' and method 'onClick'");
    target.mAddressView = Utils.castView(view, R.id.sb_person_data_address, "field 'mAddressView'", SettingBar.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_person_data_phone, "field 'mPhoneView' and method 'onClick'");
    target.mPhoneView = Utils.castView(view, R.id.sb_person_data_phone, "field 'mPhoneView'", SettingBar.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The head frame and, below, the modify-password row get listeners but no activity field,
    // which is why only the local reference keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.fl_person_data_head, "method 'onClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_modify_pwd, "method 'onClick'");
    modifyPwdView = view;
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
    PersonalDataActivity target = this.target;
    // Nulling target first makes a repeated unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mIDView = null;
    target.mNameView = null;
    target.mAddressView = null;
    target.mPhoneView = null;

    // Each stored view has its listener removed and its reference cleared, so none keeps the
    // activity reachable afterwards.
    nameView.setOnClickListener(null);
    nameView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    headView.setOnClickListener(null);
    headView = null;
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
  }
}
