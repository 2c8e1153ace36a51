/*
 * Binds a DiyFragment to its layout. The constructor looks up each view by id in source, stores it
 * in the fragment's fields and attaches click listeners that call the fragment's handler methods.
 * Views with a handler are also kept in this object's own fields, so unbind can remove their
 * listeners after it has nulled the fragment's fields. unbind may be called once after
 * construction; a second call throws.
 */
package com.zennevel.fittingroom.ui.diy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.diy.widget.DiyCategoryListLayout;
import com.zennevel.fittingroom.view.MyImageView;

public class DiyFragment_ViewBinding implements Unbinder {
  private DiyFragment target;

  /**
   * Each ...ClickView field holds a view that received a click listener, kept so unbind can set
   * that listener back to null.
   */
  private View btnMagicClickView;

  private View layoutMainClickView;

  private View textTitleRightClickView;

  private View btnDiyEmptyClickView;

  private View layoutFilterBgClickView;

  private View layoutHistoryClickView;

  /**
   * btnBack, btnShare and textFilterConfirm have no field on the fragment, so this object holds
   * the only reference to them.
   */
  private View btnBackClickView;

  private View btnShareClickView;

  private View textFilterConfirmClickView;

  @UiThread
  public DiyFragment_ViewBinding(final DiyFragment target, View source) {
    // target is stored first so unbind can tell whether the bindings are still live.
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException quoting the given description if the
    // id is absent from source or the view is not of the stated class. A layout change that drops
    // or retypes a view therefore fails here rather than later in the fragment.
    target.imageBody = Utils.findRequiredViewAsType(source, R.id.image_body, "field 'imageBody'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_magic, "field 'btnMagic' and method 'clickMagic'");
    target.btnMagic = view;
    btnMagicClickView = view;
    // DebouncingOnClickListener runs doClick only when no earlier debounced click is still
    // pending. Rapid repeated taps, on this view or on the other bound views, reach the fragment
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler here is called with no arguments, so the clicked view v is not passed on
        // to the fragment.
        target.clickMagic();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain' and method 'onLayoutMainClick'");
    target.layoutMain = view;
    layoutMainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutMainClick();
      }
    });
    target.recyclerViewDressedSku = Utils.findRequiredViewAsType(source, R.id.recycler_view_dressed_sku, "field 'recyclerViewDressedSku'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_title_right, "field 'textTitleRight' and method 'setBtnSave'");
    // The view is kept as a plain View for the listener, while the field gets it cast to TextView.
    // castView throws if the view at text_title_right is not a TextView.
    target.textTitleRight = Utils.castView(view, R.id.text_title_right, "field 'textTitleRight'", TextView.class);
    textTitleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_diy_empty, "field 'btnDiyEmpty' and method 'onDiyEmptyClick'");
    // The same split applies here, and btnDiyEmpty must be a MyImageView.
    target.btnDiyEmpty = Utils.castView(view, R.id.btn_diy_empty, "field 'btnDiyEmpty'", MyImageView.class);
    btnDiyEmptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDiyEmptyClick();
      }
    });
    target.recyclerViewChildCategoryList = Utils.findRequiredViewAsType(source, R.id.recycler_view_child_category_list, "field 'recyclerViewChildCategoryList'", RecyclerView.class);
    target.layoutCategoryList = Utils.findRequiredViewAsType(source, R.id.layout_category_list, "field 'layoutCategoryList'", DiyCategoryListLayout.class);
    // findRequiredView returns a plain View and checks only that the id exists, not the view's
    // class.
    target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.textExitFullscreen = Utils.findRequiredView(source, R.id.text_exit_fullscreen, "field 'textExitFullscreen'");
    view = Utils.findRequiredView(source, R.id.layout_filter_bg, "field 'layoutFilterBg' and method 'onFilterClick'");
    target.layoutFilterBg = view;
    layoutFilterBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick();
      }
    });
    target.imageBg = Utils.findRequiredView(source, R.id.image_bg, "field 'imageBg'");
    target.layoutMakeupSeekbar = Utils.findRequiredView(source, R.id.layout_makeup_seekbar, "field 'layoutMakeupSeekbar'");
    target.recyclerviewItem = Utils.findRequiredViewAsType(source, R.id.recyclerview_item, "field 'recyclerviewItem'", RecyclerView.class);
    target.recyclerviewChildItem = Utils.findRequiredViewAsType(source, R.id.recyclerview_child_item, "field 'recyclerviewChildItem'", RecyclerView.class);
    target.layoutFilterPopup = Utils.findRequiredView(source, R.id.layout_filter_popup, "field 'layoutFilterPopup'");
    target.recyclerViewFilter = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter, "field 'recyclerViewFilter'", RecyclerView.class);
    target.imageviewFilterExist = Utils.findRequiredView(source, R.id.imageview_filter_exist, "field 'imageviewFilterExist'");
    target.textMakeup = Utils.findRequiredViewAsType(source, R.id.text_makeup, "field 'textMakeup'", TextView.class);
    target.seekbarMakeup = Utils.findRequiredViewAsType(source, R.id.seekbar_makeup, "field 'seekbarMakeup'", SeekBar.class);
    target.textFilterTitle = Utils.findRequiredViewAsType(source, R.id.text_filter_title, "field 'textFilterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_history, "field 'layoutHistory' and method 'onHistoryClick'");
    target.layoutHistory = view;
    layoutHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoryClick();
      }
    });
    target.imageHistory = Utils.findRequiredViewAsType(source, R.id.image_history, "field 'imageHistory'", MyImageView.class);
    target.imageSkuHistory = Utils.findRequiredView(source, R.id.image_sku_history, "field 'imageSkuHistory'");
    // For views that only have a handler, the description names just the method, and no fragment
    // field is set.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'shareDiy'");
    btnShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareDiy();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_filter_confirm, "method 'onConfirmFilterClick'");
    textFilterConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmFilterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and cleared before the fields are reset, so a second unbind call
    // finds null and throws.
    DiyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the fragment holds no references to these views once they are
    // unbound.
    target.imageBody = null;
    target.btnMagic = null;
    target.layoutMain = null;
    target.recyclerViewDressedSku = null;
    target.textTitleRight = null;
    target.btnDiyEmpty = null;
    target.recyclerViewChildCategoryList = null;
    target.layoutCategoryList = null;
    target.layoutBottom = null;
    target.textExitFullscreen = null;
    target.layoutFilterBg = null;
    target.imageBg = null;
    target.layoutMakeupSeekbar = null;
    target.recyclerviewItem = null;
    target.recyclerviewChildItem = null;
    target.layoutFilterPopup = null;
    target.recyclerViewFilter = null;
    target.imageviewFilterExist = null;
    target.textMakeup = null;
    target.seekbarMakeup = null;
    target.textFilterTitle = null;
    target.layoutHistory = null;
    target.imageHistory = null;
    target.imageSkuHistory = null;

    // Listeners are removed through the stored click views, because the fragment fields were just
    // cleared and three of these views never had a fragment field. Each anonymous listener holds
    // the fragment, so a listener left in place would keep the fragment reachable from its view.
    btnMagicClickView.setOnClickListener(null);
    btnMagicClickView = null;
    layoutMainClickView.setOnClickListener(null);
    layoutMainClickView = null;
    textTitleRightClickView.setOnClickListener(null);
    textTitleRightClickView = null;
    btnDiyEmptyClickView.setOnClickListener(null);
    btnDiyEmptyClickView = null;
    layoutFilterBgClickView.setOnClickListener(null);
    layoutFilterBgClickView = null;
    layoutHistoryClickView.setOnClickListener(null);
    layoutHistoryClickView = null;
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnShareClickView.setOnClickListener(null);
    btnShareClickView = null;
    textFilterConfirmClickView.setOnClickListener(null);
    textFilterConfirmClickView = null;
  }
}
