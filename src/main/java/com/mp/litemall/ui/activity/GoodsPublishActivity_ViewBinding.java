/*
 * Finds the views that the goods publish screen needs under one root view and stores each in a
 * field of the activity. It routes clicks from the classify and specs bars, the rich-editor
 * toolbar buttons and the toolbar's right text to the activity's one onClick method. The
 * single-argument constructor uses the activity window's decor view as that root. Every view given
 * a click listener is also kept in a field here, so unbind can detach that listener later. unbind
 * clears the activity fields first, then the listeners, and throws if it is called a second time.
 */
package com.mp.litemall.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guotiny.library.widget.SettingBar;
import com.mp.litemall.R;
import com.mp.litemall.richeditor.RichEditor;

public class GoodsPublishActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is set to null by unbind, and that null value is how a second unbind call
   * is detected.
   */
  private GoodsPublishActivity target;

  /**
   * Each ...ClickView field holds the view that got a click listener, so unbind can remove the
   * listener without looking the view up again.
   */
  private View sbGoodsClassifyClickView;

  private View sbGoodsSpecsClickView;

  private View undoClickView;

  private View redoClickView;

  private View fontClickView;

  private View addClickView;

  private View boldClickView;

  private View italicClickView;

  private View strikeClickView;

  private View blockquoteClickView;

  private View heading1ClickView;

  private View heading2ClickView;

  private View heading3ClickView;

  private View heading4ClickView;

  private View imageClickView;

  private View linkClickView;

  private View splitClickView;

  private View toolbarRightClickView;

  /**
   * Uses the whole window as the search root, so the activity's content view must already be set
   * when this runs; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public GoodsPublishActivity_ViewBinding(GoodsPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsPublishActivity_ViewBinding(final GoodsPublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts in one step. The quoted text names the
    // field in the exception thrown when the id is absent or the view has a different type.
    target.detailImageGridview = Utils.findRequiredViewAsType(source, R.id.detail_image_gridview, "field 'detailImageGridview'", RecyclerView.class);
    target.etvName = Utils.findRequiredViewAsType(source, R.id.etv_name, "field 'etvName'", EditText.class);
    // Clickable views are looked up once with findRequiredView and then cast with castView, so the
    // same View object serves as the typed field, the listener host and the saved ...ClickView
    // reference.
    view = Utils.findRequiredView(source, R.id.sb_goods_classify, "field 'sbGoodsClassify' and method 'onClick'");
    target.sbGoodsClassify = Utils.castView(view, R.id.sb_goods_classify, "field 'sbGoodsClassify'", SettingBar.class);
    sbGoodsClassifyClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same onClick, so the activity must tell them apart
        // by p0.getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_goods_specs, "field 'sbGoodsSpecs' and method 'onClick'");
    target.sbGoodsSpecs = Utils.castView(view, R.id.sb_goods_specs, "field 'sbGoodsSpecs'", SettingBar.class);
    sbGoodsSpecsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rich editor is only stored in a field. No listener is attached to it here.
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
    // The undo, redo, font and add toolbar buttons below all follow the same find, cast, remember
    // and listen pattern.
    view = Utils.findRequiredView(source, R.id.action_undo, "field 'action_undo' and method 'onClick'");
    target.action_undo = Utils.castView(view, R.id.action_undo, "field 'action_undo'", ImageButton.class);
    undoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_redo, "field 'action_redo' and method 'onClick'");
    target.action_redo = Utils.castView(view, R.id.action_redo, "field 'action_redo'", ImageButton.class);
    redoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_font, "field 'action_font' and method 'onClick'");
    target.action_font = Utils.castView(view, R.id.action_font, "field 'action_font'", ImageButton.class);
    fontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_add, "field 'action_add' and method 'onClick'");
    target.action_add = Utils.castView(view, R.id.action_add, "field 'action_add'", ImageButton.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This container is only looked up and stored, with no listener. The same holds for
    // llLayoutFont, llLayoutAdd and rlLayoutEditor further down.
    target.llLayoutEditor = Utils.findRequiredViewAsType(source, R.id.ll_layout_editor, "field 'llLayoutEditor'", LinearLayout.class);
    // The field names differ from the ids: action_bold is stored in ib_Bold, and the heading ids
    // map to ib_H1 through ib_H4. Renaming a field means changing both the assignment and the
    // quoted text.
    view = Utils.findRequiredView(source, R.id.action_bold, "field 'ib_Bold' and method 'onClick'");
    target.ib_Bold = Utils.castView(view, R.id.action_bold, "field 'ib_Bold'", ImageButton.class);
    boldClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_italic, "field 'ib_Italic' and method 'onClick'");
    target.ib_Italic = Utils.castView(view, R.id.action_italic, "field 'ib_Italic'", ImageButton.class);
    italicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_strikethrough, "field 'ib_StrikeThough' and method 'onClick'");
    target.ib_StrikeThough = Utils.castView(view, R.id.action_strikethrough, "field 'ib_StrikeThough'", ImageButton.class);
    strikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_blockquote, "field 'ib_BlockQuote' and method 'onClick'");
    target.ib_BlockQuote = Utils.castView(view, R.id.action_blockquote, "field 'ib_BlockQuote'", ImageButton.class);
    blockquoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading1, "field 'ib_H1' and method 'onClick'");
    target.ib_H1 = Utils.castView(view, R.id.action_heading1, "field 'ib_H1'", ImageButton.class);
    heading1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading2, "field 'ib_H2' and method 'onClick'");
    target.ib_H2 = Utils.castView(view, R.id.action_heading2, "field 'ib_H2'", ImageButton.class);
    heading2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading3, "field 'ib_H3' and method 'onClick'");
    target.ib_H3 = Utils.castView(view, R.id.action_heading3, "field 'ib_H3'", ImageButton.class);
    heading3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_heading4, "field 'ib_H4' and method 'onClick'");
    target.ib_H4 = Utils.castView(view, R.id.action_heading4, "field 'ib_H4'", ImageButton.class);
    heading4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLayoutFont = Utils.findRequiredViewAsType(source, R.id.ll_layout_font, "field 'llLayoutFont'", LinearLayout.class);
    // Image, link and split buttons make up the second toolbar group, bound exactly like the
    // formatting buttons.
    view = Utils.findRequiredView(source, R.id.action_image, "field 'actionImage' and method 'onClick'");
    target.actionImage = Utils.castView(view, R.id.action_image, "field 'actionImage'", ImageButton.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_link, "field 'actionLink' and method 'onClick'");
    target.actionLink = Utils.castView(view, R.id.action_link, "field 'actionLink'", ImageButton.class);
    linkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_split, "field 'actionSplit' and method 'onClick'");
    target.actionSplit = Utils.castView(view, R.id.action_split, "field 'actionSplit'", ImageButton.class);
    splitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLayoutAdd = Utils.findRequiredViewAsType(source, R.id.ll_layout_add, "field 'llLayoutAdd'", LinearLayout.class);
    target.rlLayoutEditor = Utils.findRequiredViewAsType(source, R.id.rl_layout_editor, "field 'rlLayoutEditor'", RelativeLayout.class);
    // The toolbar's right-hand text is a TextView, not a button, but its clicks are routed to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightTv' and method 'onClick'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbarRightTv'", TextView.class);
    toolbarRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group is only stored here. Any check-change handling has to be attached by the
    // activity itself.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_area, "field 'radioGroup'", RadioGroup.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, because it does the clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsPublishActivity target = this.target;
    // Reading target into a local variable first lets the method null the field right away while
    // still clearing the activity's views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views found in the
    // constructor.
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
    target.toolbarRightTv = null;
    target.radioGroup = null;

    // Each anonymous listener captured the final target, so removing the listeners breaks the
    // views' path back to the activity.
    sbGoodsClassifyClickView.setOnClickListener(null);
    sbGoodsClassifyClickView = null;
    sbGoodsSpecsClickView.setOnClickListener(null);
    sbGoodsSpecsClickView = null;
    undoClickView.setOnClickListener(null);
    undoClickView = null;
    redoClickView.setOnClickListener(null);
    redoClickView = null;
    fontClickView.setOnClickListener(null);
    fontClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    boldClickView.setOnClickListener(null);
    boldClickView = null;
    italicClickView.setOnClickListener(null);
    italicClickView = null;
    strikeClickView.setOnClickListener(null);
    strikeClickView = null;
    blockquoteClickView.setOnClickListener(null);
    blockquoteClickView = null;
    heading1ClickView.setOnClickListener(null);
    heading1ClickView = null;
    heading2ClickView.setOnClickListener(null);
    heading2ClickView = null;
    heading3ClickView.setOnClickListener(null);
    heading3ClickView = null;
    heading4ClickView.setOnClickListener(null);
    heading4ClickView = null;
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    linkClickView.setOnClickListener(null);
    linkClickView = null;
    splitClickView.setOnClickListener(null);
    splitClickView = null;
    toolbarRightClickView.setOnClickListener(null);
    toolbarRightClickView = null;
  }
}
