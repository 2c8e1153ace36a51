/*
 * Binds the three views of a DiscoveryPopularView.ItemHolder by id: the remote image as a
 * SimpleDraweeView, the background as an ImageView and the tag label as a TextView. Each lookup
 * fails with the quoted field name if the id is missing or has another type. unbind nulls all
 * three and rejects a second call.
 */
package com.zennevel.fittingroom.ui.discovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class DiscoveryPopularView$ItemHolder_ViewBinding implements Unbinder {
  private DiscoveryPopularView.ItemHolder target;

  @UiThread
  public DiscoveryPopularView$ItemHolder_ViewBinding(DiscoveryPopularView.ItemHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", ImageView.class);
    target.textTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'textTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryPopularView.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.imageBg = null;
    target.textTag = null;
  }
}
