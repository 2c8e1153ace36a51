/*
 * Wires a ShopBriefViewHolder to its item layout: the constructor finds the avatar image and name
 * text views in the source view and stores them in the holder's fields, failing if either id is
 * missing or has another type. unbind clears those fields and the held target.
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

public class IndexBrandRecyclerView$ShopBriefViewHolder_ViewBinding implements Unbinder {
  private IndexBrandRecyclerView.ShopBriefViewHolder target;

  @UiThread
  public IndexBrandRecyclerView$ShopBriefViewHolder_ViewBinding(IndexBrandRecyclerView.ShopBriefViewHolder target,
      View source) {
    this.target = target;

    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexBrandRecyclerView.ShopBriefViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textName = null;
  }
}
