/*
 * Binds the image1 and image2 views of a Box2ViewBinder.ViewHolder from the row by id, each
 * checked as an ImageView, and clears both on unbind.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class Box2ViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private Box2ViewBinder.ViewHolder target;

  @UiThread
  public Box2ViewBinder$ViewHolder_ViewBinding(Box2ViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Box2ViewBinder.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image1 = null;
    target.image2 = null;
  }
}
