/*
 * Binds the views of a goods-editing screen to the fields of a GoodsModifyActivity and routes
 * their clicks to it. The constructor looks up every view under a root view, stores each one on
 * the activity, and gives each clickable view a listener that calls the activity's single onClick.
 * Each view that gets a listener is also kept in a field of its own, so unbind can later remove
 * that listener. The binding is used once: construct it after the layout exists, then call unbind
 * at most once, which clears the activity's fields and detaches every listener.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guotiny.library.widget.SettingBar;
import com.mp.litemall.R;
import com.mp.litemall.richeditor.RichEditor;

/**
 * Holds the activity being bound and the clickable views whose listeners unbind must remove;
 * target becomes null after unbind, which marks the binding as used up.
 */
public class GoodsModifyActivity_ViewBinding implements Unbinder {
  private GoodsModifyActivity target;

  /**
   * This and the sixteen fields after it each keep one view that received a click listener, since
   * unbind needs the same view objects to detach those listeners.
   */
  private View view2131230899;

  private View view2131230890;

  private View view2131230846;

  private View view2131230849;

  private View view2131230841;

  private View view2131230842;

  private View view2131230877;

  private View view2131230848;

  private View view2131230875;

  private View view2131230872;

  private View view2131230888;

  private View view2131230889;

  private View view2131230892;

  private View view2131230893;

  private View view2131230900;

  private View view2131230864;

  private View view2131230860;

  /**
   * Uses the window's decor view as the search root, so every id is looked up in the whole window;
   * the activity's content must already be set, or the required lookups fail.
   */
  @UiThread
  public GoodsModifyActivity_ViewBinding(GoodsModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if any id is absent from source or has the wrong type, the
   * library throws and names the field from the description string, so layout and fields must stay
   * in step.
   */
  @UiThread
  public GoodsModifyActivity_ViewBinding(final GoodsModifyActivity target, View source) {
    this.target = target;

    target.detailImageGridview = Utils.findRequiredViewAsType(source, R.id.detail_image_gridview, "field 'detailImageGridview'", RecyclerView.class);
    target.etvName = Utils.findRequiredViewAsType(source, R.id.etv_name, "field 'etvName'", EditText.class);
    // One local is reused for each clickable view, because the view is first found as a plain
    // View, then cast for the field and also saved untyped in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.sb_goods_classify, "field 'sbGoodsClassify' and method 'onClick'");
    target.sbGoodsClassify = Utils.castView(view, R.id.sb_goods_classify, "field 'sbGoodsClassify'", SettingBar.class);
    view2131230899 = view;
    // Each anonymous listener captures target, so it keeps the activity reachable until unbind
    // clears it; the debouncing base filters out repeated rapid clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seventeen click listeners call the same onClick, so the activity has to tell the
        // sources apart from clickedView, for example by its id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_goods_specs, "field 'sbGoodsSpecs' and method 'onClick'");
    target.sbGoodsSpecs = Utils.castView(view, R.id.sb_goods_specs, "field 'sbGoodsSpecs'", SettingBar.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The editor is stored without a listener; only the toolbar buttons below forward clicks.
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.action_undo, "field 'action_undo' and method 'onClick'");
    target.action_undo = Utils.castView(view, R.id.action_undo, "field 'action_undo'", ImageButton.class);
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_redo, "field 'action_redo' and method 'onClick'");
    target.action_redo = Utils.castView(view, R.id.action_redo, "field 'action_redo'", ImageButton.class);
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_font, "field 'action_font' and method 'onClick'");
    target.action_font = Utils.castView(view, R.id.action_font, "field 'action_font'", ImageButton.class);
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_add, "field 'action_add' and method 'onClick'");
    target.action_add = Utils.castView(view, R.id.action_add, "field 'action_add'", ImageButton.class);
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The container layouts are bound only as fields, with no listener, so unbind just nulls them.
    target.llLayoutEditor = Utils.findRequiredViewAsType(source, R.id.ll_layout_editor, "field 'llLayoutEditor'", LinearLayout.class);
    // The field name and the id differ here: action_bold is stored in ib_Bold; the same holds for
    // the italic, strikethrough, blockquote and heading buttons, so search by id when tracing a
    // click.
    view = Utils.findRequiredView(source, R.id.action_bold, "field 'ib_Bold' and method 'onClick'");
    target.ib_Bold = Utils.castView(view, R.id.action_bold, "field 'ib_Bold'", ImageButton.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_italic, "field 'ib_Italic' and method 'onClick'");
    target.ib_Italic = Utils.castView(view, R.id.action_italic, "field 'ib_Italic'", ImageButton.class);
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_strikethrough, "field 'ib_StrikeThough' and method 'onClick'");
    target.ib_StrikeThough = Utils.castView(view, R.id.action_strikethrough, "field 'ib_StrikeThough'", ImageButton.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_blockquote, "field 'ib_BlockQuote' and method 'onClick'");
    target.ib_BlockQuote = Utils.castView(view, R.id.action_blockquote, "field 'ib_BlockQuote'", ImageButton.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading1, "field 'ib_H1' and method 'onClick'");
    target.ib_H1 = Utils.castView(view, R.id.action_heading1, "field 'ib_H1'", ImageButton.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading2, "field 'ib_H2' and method 'onClick'");
    target.ib_H2 = Utils.castView(view, R.id.action_heading2, "field 'ib_H2'", ImageButton.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading3, "field 'ib_H3' and method 'onClick'");
    target.ib_H3 = Utils.castView(view, R.id.action_heading3, "field 'ib_H3'", ImageButton.class);
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading4, "field 'ib_H4' and method 'onClick'");
    target.ib_H4 = Utils.castView(view, R.id.action_heading4, "field 'ib_H4'", ImageButton.class);
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llLayoutFont = Utils.findRequiredViewAsType(source, R.id.ll_layout_font, "field 'llLayoutFont'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.action_image, "field 'actionImage' and method 'onClick'");
    target.actionImage = Utils.castView(view, R.id.action_image, "field 'actionImage'", ImageButton.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_link, "field 'actionLink' and method 'onClick'");
    target.actionLink = Utils.castView(view, R.id.action_link, "field 'actionLink'", ImageButton.class);
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_split, "field 'actionSplit' and method 'onClick'");
    target.actionSplit = Utils.castView(view, R.id.action_split, "field 'actionSplit'", ImageButton.class);
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llLayoutAdd = Utils.findRequiredViewAsType(source, R.id.ll_layout_add, "field 'llLayoutAdd'", LinearLayout.class);
    target.rlLayoutEditor = Utils.findRequiredViewAsType(source, R.id.rl_layout_editor, "field 'rlLayoutEditor'", RelativeLayout.class);
    // The radio group and its two buttons get no listener here, so any reaction to a change of
    // checked button has to be set up by the activity itself.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_area, "field 'radioGroup'", RadioGroup.class);
    target.rbCn = Utils.findRequiredViewAsType(source, R.id.rb_cn, "field 'rbCn'", RadioButton.class);
    target.rbEn = Utils.findRequiredViewAsType(source, R.id.rb_en, "field 'rbEn'", RadioButton.class);
  }

  /**
   * Subclasses that override this must call through, since only this method clears these fields
   * and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsModifyActivity target = this.target;
    // A second call finds target already null and throws, which stops a double unbind from going
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a call that fails partway through still counts as having
    // unbound.
    this.target = null;

    // Nulling each field stops the activity from holding on to views after it is unbound; code
    // that runs afterwards will see null in these fields.
    target.detailImageGridview = null;
    target.etvName = null;
    target.sbGoodsClassify = null;
    target.sbGoodsSpecs = null;
    target.mEditor = null;
    target.action_undo = null;
    target.action_redo = null;
    target.action_font = null;
    target.action_add = null;
    target.llLayoutEditor = null;
    target.ib_Bold = null;
    target.ib_Italic = null;
    target.ib_StrikeThough = null;
    target.ib_BlockQuote = null;
    target.ib_H1 = null;
    target.ib_H2 = null;
    target.ib_H3 = null;
    target.ib_H4 = null;
    target.llLayoutFont = null;
    target.actionImage = null;
    target.actionLink = null;
    target.actionSplit = null;
    target.llLayoutAdd = null;
    target.rlLayoutEditor = null;
    target.radioGroup = null;
    target.rbCn = null;
    target.rbEn = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer keep it alive; the saved view fields are then cleared as well.
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
  }
}
