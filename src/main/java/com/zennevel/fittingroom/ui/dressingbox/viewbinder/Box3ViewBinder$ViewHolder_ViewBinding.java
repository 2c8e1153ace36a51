package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills and clears image1. A missing id or a view that is not an ImageView throws at bind
 * time.
 */
public class Box3ViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private Box3ViewBinder.ViewHolder target;

  @UiThread
  public Box3ViewBinder$ViewHolder_ViewBinding(Box3ViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Box3ViewBinder.ViewHolder target = this.target;
    // The first unbind clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image1 = null;
  }
}
