/*
 * Connects a ChosenBrandHolder to its item view: the constructor finds the image view and stores
 * it on the holder, and unbind() clears that reference. The two calls must pair once each, because
 * a second unbind() fails.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class ChoseBrandViewBinder$ChosenBrandHolder_ViewBinding implements Unbinder {
  private ChoseBrandViewBinder.ChosenBrandHolder target;

  @UiThread
  public ChoseBrandViewBinder$ChosenBrandHolder_ViewBinding(ChoseBrandViewBinder.ChosenBrandHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view has no child with R.id.image, or if that child is
    // not a SimpleDraweeView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseBrandViewBinder.ChosenBrandHolder target = this.target;
    // Clearing target before the field means a repeated unbind() hits this check instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
