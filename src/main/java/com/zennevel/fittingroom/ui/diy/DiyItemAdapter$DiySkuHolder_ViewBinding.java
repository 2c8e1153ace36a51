/*
 * Binds a DiySkuHolder's two image views: the constructor finds the SKU picture and the check-mark
 * overlay by id in the row's root view and stores them in the holder. unbind clears both fields
 * and may run only once; a second call throws IllegalStateException.
 */
package com.zennevel.fittingroom.ui.diy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class DiyItemAdapter$DiySkuHolder_ViewBinding implements Unbinder {
  private DiyItemAdapter.DiySkuHolder target;

  @UiThread
  public DiyItemAdapter$DiySkuHolder_ViewBinding(DiyItemAdapter.DiySkuHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if source has no view with
    // this id.
    target.imageSku = Utils.findRequiredViewAsType(source, R.id.image_sku, "field 'imageSku'", ImageView.class);
    target.imageChecked = Utils.findRequiredViewAsType(source, R.id.image_checked, "field 'imageChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiyItemAdapter.DiySkuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSku = null;
    target.imageChecked = null;
  }
}
