/*
 * Connects the TopicItem2ViewHolder fields to views in the row layout and clears them again. The
 * constructor looks up each id under source and assigns the result to the holder. A missing view,
 * or one of the wrong type, throws, and the quoted field name goes into the message. unbind nulls
 * every field and the target reference; it works only once.
 */
package com.zennevel.fittingroom.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.spudetail.ToSpuDetailTextView;

public class TopicItem2ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind treats null as the sign that bindings are already cleared.
   */
  private TopicItem2ViewHolder target;

  /**
   * Must run on the main thread, since it reads the view hierarchy.
   */
  @UiThread
  public TopicItem2ViewHolder_ViewBinding(TopicItem2ViewHolder target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'textSubtitle'", TextView.class);
    target.imgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'imgMedal'", SimpleDraweeView.class);
    target.textMedalroom = Utils.findRequiredViewAsType(source, R.id.text_medel_room, "field 'textMedalroom'", TextView.class);
    target.textMedalroomTip = Utils.findRequiredViewAsType(source, R.id.text_medel_room_tip, "field 'textMedalroomTip'", TextView.class);
    target.recommendArea = Utils.findRequiredViewAsType(source, R.id.recommend_area, "field 'recommendArea'", LinearLayout.class);
    // Declared as a plain View in the holder, so it is looked up without a type check.
    target.imgMedelRoom = Utils.findRequiredView(source, R.id.img_medel_room, "field 'imgMedelRoom'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", HorizontalScrollView.class);
    // The ids are listed in order 1, 2, 3, which fixes each slot's index in every list. All three
    // lookups share one field name, so an error names the list, not the slot.
    target.layoutCloths = Utils.listOf(Utils.findRequiredView(source, R.id.layout_cloth_1, "field 'layoutCloths'"), Utils.findRequiredView(source, R.id.layout_cloth_2, "field 'layoutCloths'"), Utils.findRequiredView(source, R.id.layout_cloth_3, "field 'layoutCloths'"));
    target.imgCloths = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.img_cloth_1, "field 'imgCloths'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.img_cloth_2, "field 'imgCloths'", SimpleDraweeView.class), Utils.findRequiredViewAsType(source, R.id.img_cloth_3, "field 'imgCloths'", SimpleDraweeView.class));
    target.textClothNames = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.text_cloth_name_1, "field 'textClothNames'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_cloth_name_2, "field 'textClothNames'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_cloth_name_3, "field 'textClothNames'", TextView.class));
    target.textClothPrices = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.text_cloth_price_1, "field 'textClothPrices'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_cloth_price_2, "field 'textClothPrices'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_cloth_price_3, "field 'textClothPrices'", TextView.class));
    target.textAddToBoxs = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.text_add_to_box_1, "field 'textAddToBoxs'", ToSpuDetailTextView.class), Utils.findRequiredViewAsType(source, R.id.text_add_to_box_2, "field 'textAddToBoxs'", ToSpuDetailTextView.class), Utils.findRequiredViewAsType(source, R.id.text_add_to_box_3, "field 'textAddToBoxs'", ToSpuDetailTextView.class));
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopicItem2ViewHolder target = this.target;
    // A second unbind, or one after a failed bind, lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the guard above.
    this.target = null;

    // After this the holder no longer references the views, and showTip or hideTip would throw
    // NullPointerException.
    target.textTitle = null;
    target.textSubtitle = null;
    target.imgMedal = null;
    target.textMedalroom = null;
    target.textMedalroomTip = null;
    target.recommendArea = null;
    target.imgMedelRoom = null;
    target.scrollView = null;
    target.layoutCloths = null;
    target.imgCloths = null;
    target.textClothNames = null;
    target.textClothPrices = null;
    target.textAddToBoxs = null;
  }
}
