/*
 * Binds the image_sku, image_collocation and text_tag views of a Box0ViewBinder.ViewHolder from
 * its row and clears them on unbind. Each lookup fails at once if the id is missing or the view
 * has another type.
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

public class Box0ViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private Box0ViewBinder.ViewHolder target;

  @UiThread
  public Box0ViewBinder$ViewHolder_ViewBinding(Box0ViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.imageSku = Utils.findRequiredViewAsType(source, R.id.image_sku, "field 'imageSku'", SimpleDraweeView.class);
    target.imageCollocation = Utils.findRequiredViewAsType(source, R.id.image_collocation, "field 'imageCollocation'", ImageView.class);
    target.textTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'textTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Box0ViewBinder.ViewHolder target = this.target;
    // unbind works only once; because target is now null, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSku = null;
    target.imageCollocation = null;
    target.textTag = null;
  }
}
