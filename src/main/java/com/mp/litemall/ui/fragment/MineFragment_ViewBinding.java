/*
 * Connects a MineFragment to its layout. The constructor stores the name text, refresh layout and
 * avatar in the fragment's fields, and puts a debounced click listener on the avatar and on five
 * list entries. Each listener forwards to the fragment's single onClick, which tells them apart by
 * view id. Every view it touches is required, so a layout missing any of these ids fails at bind
 * time rather than later. unbind clears the three fields and the six listeners, and throws if
 * called a second time.
 */
package com.mp.litemall.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mp.litemall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * This and the five fields below are kept only so unbind can remove the listener set on each
   * view.
   */
  private View userHeadImgView;

  private View sbServerView;

  private View sbSettingView;

  private View sbModifyInfoView;

  private View sbSystemNoticeView;

  private View sbStoreMgrView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.userHeader_img, "field 'userHeadImg' and method 'onClick'");
    target.userHeadImg = Utils.castView(view, R.id.userHeader_img, "field 'userHeadImg'", ImageView.class);
    userHeadImgView = view;
    // The debouncing listener ignores a click that comes before the previous one has been reset. A
    // fast double tap therefore does not start two activities from onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five list entries are bound for clicks only. They have no fragment field, so this
    // binder's fields are their only references here.
    view = Utils.findRequiredView(source, R.id.sb_server, "method 'onClick'");
    sbServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_setting, "method 'onClick'");
    sbSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_modify_info, "method 'onClick'");
    sbModifyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_system_notice, "method 'onClick'");
    sbSystemNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_store_mgr, "method 'onClick'");
    sbStoreMgrView = view;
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
    MineFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameTv = null;
    target.refreshLayout = null;
    target.userHeadImg = null;

    // Removing each listener drops the fragment reference the anonymous classes hold through
    // target.
    userHeadImgView.setOnClickListener(null);
    userHeadImgView = null;
    sbServerView.setOnClickListener(null);
    sbServerView = null;
    sbSettingView.setOnClickListener(null);
    sbSettingView = null;
    sbModifyInfoView.setOnClickListener(null);
    sbModifyInfoView = null;
    sbSystemNoticeView.setOnClickListener(null);
    sbSystemNoticeView = null;
    sbStoreMgrView.setOnClickListener(null);
    sbStoreMgrView = null;
  }
}
