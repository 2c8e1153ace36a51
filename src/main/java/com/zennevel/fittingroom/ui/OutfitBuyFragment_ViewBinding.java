/*
 * Binds OutfitBuyFragment's RecyclerView field to the required items view, failing at bind time if
 * that view is absent, and clears the field on unbind; a second unbind throws.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class OutfitBuyFragment_ViewBinding implements Unbinder {
  private OutfitBuyFragment target;

  @UiThread
  public OutfitBuyFragment_ViewBinding(OutfitBuyFragment target, View source) {
    this.target = target;

    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutfitBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.items = null;
  }
}
