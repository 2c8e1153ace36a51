/*
 * Binds and clears the six view fields of IndexConcernRecommendRecyclerView.PersonHolder. The
 * constructor looks each view up by id in the item view and casts it, and unbind drops the holder
 * reference and nulls those same fields.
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

public class IndexConcernRecommendRecyclerView$PersonHolder_ViewBinding implements Unbinder {
  private IndexConcernRecommendRecyclerView.PersonHolder target;

  @UiThread
  public IndexConcernRecommendRecyclerView$PersonHolder_ViewBinding(
      IndexConcernRecommendRecyclerView.PersonHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // quoted field name goes into that error message.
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
    IndexConcernRecommendRecyclerView.PersonHolder target = this.target;
    // A second call to unbind ends here, because the first call already set target to null.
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
