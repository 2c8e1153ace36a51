/*
 * Looks up and casts each view of a BoxViewHolder by id, and clears those fields again on unbind.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.AddToBoxView;

public class BoxViewHolder_ViewBinding implements Unbinder {
  private BoxViewHolder target;

  @UiThread
  public BoxViewHolder_ViewBinding(BoxViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type. The quoted field name
    // is used in that error.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_spu_price, "field 'textPrice'", TextView.class);
    target.textAddToBox = Utils.findRequiredViewAsType(source, R.id.text_add_to_box, "field 'textAddToBox'", AddToBoxView.class);
    target.imageSku = Utils.findRequiredViewAsType(source, R.id.image_sku, "field 'imageSku'", SimpleDraweeView.class);
    target.imageCollocation = Utils.findRequiredViewAsType(source, R.id.image_collocation, "field 'imageCollocation'", ImageView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxViewHolder target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.textTitle = null;
    target.textPrice = null;
    target.textAddToBox = null;
    target.imageSku = null;
    target.imageCollocation = null;
    target.iv_collect = null;
  }
}
