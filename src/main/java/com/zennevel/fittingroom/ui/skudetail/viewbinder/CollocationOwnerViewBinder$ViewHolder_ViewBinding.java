/*
 * Binds the six views of the collocation owner row (avatar, name, fan count, article count,
 * description and follow button) to the fields of CollocationOwnerViewBinder.ViewHolder, and sets
 * them all to null on unbind. The lookups are required and typed, so a missing id or a view of the
 * wrong class fails when the binding is constructed.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.FollowButton;

public class CollocationOwnerViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value here means the bindings are cleared.
   */
  private CollocationOwnerViewBinder.ViewHolder target;

  @UiThread
  public CollocationOwnerViewBinder$ViewHolder_ViewBinding(CollocationOwnerViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textFanCount = Utils.findRequiredViewAsType(source, R.id.text_fan_count, "field 'textFanCount'", TextView.class);
    target.textActicleCount = Utils.findRequiredViewAsType(source, R.id.text_acticle_count, "field 'textActicleCount'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.textFollow = Utils.findRequiredViewAsType(source, R.id.text_follow, "field 'textFollow'", FollowButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationOwnerViewBinder.ViewHolder target = this.target;
    // Clearing twice is an error: the first call sets target to null, so a repeat call throws here
    // instead of failing on the field writes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textName = null;
    target.textFanCount = null;
    target.textActicleCount = null;
    target.textDesc = null;
    target.textFollow = null;
  }
}
