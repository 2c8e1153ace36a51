/*
 * Binds the seven widgets of a DiscoveryHeaderView.ViewHolder from one inflated banner page and
 * clears them again. The constructor looks up each view by id in the source view and stores it
 * directly in the holder's package-visible fields. unbind drops the holder reference and nulls
 * every field, so it can succeed only once per binding.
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

public class DiscoveryHeaderView$ViewHolder_ViewBinding implements Unbinder {
  private DiscoveryHeaderView.ViewHolder target;

  @UiThread
  public DiscoveryHeaderView$ViewHolder_ViewBinding(DiscoveryHeaderView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name goes into that error message.
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", SimpleDraweeView.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textLikeCount = Utils.findRequiredViewAsType(source, R.id.text_like_count, "field 'textLikeCount'", TextView.class);
    target.imageLike = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'imageLike'", ImageView.class);
    // The two layouts are typed as plain View because the header only sets click listeners on
    // them.
    target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
    target.layoutAuthor = Utils.findRequiredView(source, R.id.layout_author, "field 'layoutAuthor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryHeaderView.ViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBg = null;
    target.imageAvatar = null;
    target.textName = null;
    target.textLikeCount = null;
    target.imageLike = null;
    target.layoutLike = null;
    target.layoutAuthor = null;
  }
}
