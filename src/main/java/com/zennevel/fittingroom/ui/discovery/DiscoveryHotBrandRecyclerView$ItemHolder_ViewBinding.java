/*
 * Binds and clears the single image of a DiscoveryHotBrandRecyclerView.ItemHolder. The constructor
 * finds the view by id as a SimpleDraweeView and fails, naming the field, if it is missing or of
 * another type. unbind nulls it and throws if called a second time.
 */
package com.zennevel.fittingroom.ui.discovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class DiscoveryHotBrandRecyclerView$ItemHolder_ViewBinding implements Unbinder {
  private DiscoveryHotBrandRecyclerView.ItemHolder target;

  @UiThread
  public DiscoveryHotBrandRecyclerView$ItemHolder_ViewBinding(DiscoveryHotBrandRecyclerView.ItemHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryHotBrandRecyclerView.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
