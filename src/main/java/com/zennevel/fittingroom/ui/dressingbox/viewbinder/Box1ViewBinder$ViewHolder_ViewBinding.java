/*
 * Binds the four SKU image views of a Box1ViewBinder.ViewHolder into one list and clears that list
 * on unbind.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class Box1ViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private Box1ViewBinder.ViewHolder target;

  @UiThread
  public Box1ViewBinder$ViewHolder_ViewBinding(Box1ViewBinder.ViewHolder target, View source) {
    this.target = target;

    // listOf keeps the order of the ids, so indices 0 to 3 hold image_sku_1 to image_sku_4, and
    // Box1ViewBinder indexes all four. A missing id or a view that is not a SimpleDraweeView fails
    // here, at bind time.
    target.imageSkuList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.image_sku_1, "field 'imageSkuList'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.image_sku_2, "field 'imageSkuList'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.image_sku_3, "field 'imageSkuList'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.image_sku_4, "field 'imageSkuList'", SimpleDraweeView.class)
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    Box1ViewBinder.ViewHolder target = this.target;
    // A repeat unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSkuList = null;
  }
}
