/*
 * A ButterKnife binding that, when created, looks up the six child views of a recommended-person
 * row by id and assigns them to the PersonHolder's fields. unbind nulls those fields again, and it
 * can succeed once per binding.
 */
package com.zennevel.fittingroom.ui.concern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.FollowButton;

public class HorizontalConcernRecommendRecyclerView$PersonHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. This doubles as the "already unbound" marker.
   */
  private HorizontalConcernRecommendRecyclerView.PersonHolder target;

  /**
   * Each lookup throws if the id is missing from the source view or the view is not of the named
   * class. The quoted field name appears in that error.
   */
  @UiThread
  public HorizontalConcernRecommendRecyclerView$PersonHolder_ViewBinding(
      HorizontalConcernRecommendRecyclerView.PersonHolder target, View source) {
    this.target = target;

    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    target.textFansCount = Utils.findRequiredViewAsType(source, R.id.text_fans_count, "field 'textFansCount'", TextView.class);
    target.imageRz = Utils.findRequiredViewAsType(source, R.id.image_rz, "field 'imageRz'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.btnConcern = Utils.findRequiredViewAsType(source, R.id.btn_concern, "field 'btnConcern'", FollowButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalConcernRecommendRecyclerView.PersonHolder target = this.target;
    // A second unbind is rejected here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textFansCount = null;
    target.imageRz = null;
    target.textName = null;
    target.textDesc = null;
    target.btnConcern = null;
  }
}
