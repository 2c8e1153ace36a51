/*
 * Binds the fields of a SpuReplaceItemStatusView to views found by id under a source view, and
 * resolves one color resource from that view's context. The constructor does every lookup at once.
 * unbind clears the view fields and the stored target, so a second unbind fails.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class SpuReplaceItemStatusView_ViewBinding implements Unbinder {
  private SpuReplaceItemStatusView target;

  /**
   * The one-argument form uses the target as its own source, so every id below must lie inside the
   * target's own view hierarchy.
   */
  @UiThread
  public SpuReplaceItemStatusView_ViewBinding(SpuReplaceItemStatusView target) {
    this(target, target);
  }

  @UiThread
  public SpuReplaceItemStatusView_ViewBinding(SpuReplaceItemStatusView target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field in the message, if the id is absent or the
    // view has another type. The layout must therefore hold all of these ids.
    target.imageCloth = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageCloth'", ImageView.class);
    target.textClothColor = Utils.findRequiredViewAsType(source, R.id.text_color, "field 'textClothColor'", TextView.class);
    target.textClothSize = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'textClothSize'", TextView.class);
    target.textquehuo = Utils.findRequiredViewAsType(source, R.id.text_quehuo, "field 'textquehuo'", TextView.class);
    target.textshouqing = Utils.findRequiredViewAsType(source, R.id.text_shouqing, "field 'textshouqing'", TextView.class);
    target.textbuhuozhong = Utils.findRequiredViewAsType(source, R.id.text_buhuozhong, "field 'textbuhuozhong'", TextView.class);
    target.textVip = Utils.findRequiredViewAsType(source, R.id.text_VIP, "field 'textVip'", TextView.class);
    target.imageSelected = Utils.findRequiredView(source, R.id.image_selected, "field 'imageSelected'");
    target.imageUnSelected = Utils.findRequiredView(source, R.id.image_unselected, "field 'imageUnSelected'");

    // color9999999 is an int resolved once here from the source's context. unbind leaves it as it
    // is and clears only view references.
    Context context = source.getContext();
    target.color9999999 = ContextCompat.getColor(context, R.color.color_999999);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuReplaceItemStatusView target = this.target;
    // Clearing the stored target before the fields makes unbind one-shot: a later call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCloth = null;
    target.textClothColor = null;
    target.textClothSize = null;
    target.textquehuo = null;
    target.textshouqing = null;
    target.textbuhuozhong = null;
    target.textVip = null;
    target.imageSelected = null;
    target.imageUnSelected = null;
  }
}
