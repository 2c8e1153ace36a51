/*
 * Finds the shop brief row's avatar image and name text in the given item view and stores them in
 * the holder's fields, throwing if either id is missing or has the wrong type. unbind later clears
 * those fields and may run only once.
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

public class NewBrandsRecyclerView$ShopBriefViewHolder_ViewBinding implements Unbinder {
  private NewBrandsRecyclerView.ShopBriefViewHolder target;

  @UiThread
  public NewBrandsRecyclerView$ShopBriefViewHolder_ViewBinding(
      NewBrandsRecyclerView.ShopBriefViewHolder target, View source) {
    this.target = target;

    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBrandsRecyclerView.ShopBriefViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the views are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textName = null;
  }
}
