/*
 * Assigns a grid cell's check button and image, found by id under the cell's view, to the holder's
 * fields. unbind clears them. A missing or mistyped view makes findRequiredViewAsType throw, and a
 * second unbind call throws as well.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class RecommendTestRecyclerView$ItemHolder_ViewBinding implements Unbinder {
  private RecommendTestRecyclerView.ItemHolder target;

  @UiThread
  public RecommendTestRecyclerView$ItemHolder_ViewBinding(RecommendTestRecyclerView.ItemHolder target,
      View source) {
    this.target = target;

    target.btnCheck = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btnCheck'", TextView.class);
    target.imageSku = Utils.findRequiredViewAsType(source, R.id.image_sku, "field 'imageSku'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTestRecyclerView.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCheck = null;
    target.imageSku = null;
  }
}
