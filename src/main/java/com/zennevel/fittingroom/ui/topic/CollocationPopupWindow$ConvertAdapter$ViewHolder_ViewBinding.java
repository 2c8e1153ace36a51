/*
 * Wires the views of one collocation page into a ViewHolder's fields and clears them again. The
 * constructor looks up the image and eight tag views in the source view and stores them on the
 * target. unbind drops the target and nulls those same fields, and it may run only once per
 * binding.
 */
package com.zennevel.fittingroom.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class CollocationPopupWindow$ConvertAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a second unbind is
   * detected and rejected.
   */
  private CollocationPopupWindow.ConvertAdapter.ViewHolder target;

  @UiThread
  public CollocationPopupWindow$ConvertAdapter$ViewHolder_ViewBinding(
      CollocationPopupWindow.ConvertAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is a required one, so a layout lacking any of these ids fails during binding
    // instead of leaving a null field.
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.image_collocation, "field 'simpleDraweeView'", ImageView.class);
    // The list keeps id order, so index 0 is top_1 and index 3 is top_4; initTagView fills these
    // slots by index.
    target.topTags = Utils.listOf(
        Utils.findRequiredView(source, R.id.layout_collocation_sku_tag_top_1, "field 'topTags'"), 
        Utils.findRequiredView(source, R.id.layout_collocation_sku_tag_top_2, "field 'topTags'"), 
        Utils.findRequiredView(source, R.id.layout_collocation_sku_tag_top_3, "field 'topTags'"), 
        Utils.findRequiredView(source, R.id.layout_collocation_sku_tag_top_4, "field 'topTags'"));
    target.bottomTags = Utils.listOf(
        Utils.findRequiredView(source, R.id.layout_collocation_sku_tag_bottom_1, "field 'bottomTags'"), 
        Utils.findRequiredView(source, R.id.layout_collocation_sku_tag_bottom_2, "field 'bottomTags'"), 
        Utils.findRequiredView(source, R.id.layout_collocation_sku_tag_bottom_3, "field 'bottomTags'"), 
        Utils.findRequiredView(source, R.id.layout_collocation_sku_tag_bottom_4, "field 'bottomTags'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationPopupWindow.ConvertAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDraweeView = null;
    target.topTags = null;
    target.bottomTags = null;
  }
}
