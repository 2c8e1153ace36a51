/*
 * Binds the six views of one expert banner page to its holder and clears them again. The
 * constructor looks each id up inside the given source view and stores it on the holder; the Utils
 * lookups throw if a required view is missing or, for typed ones, of the wrong type. unbind drops
 * the holder and nulls every field, and may run only once per binding.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExpertHeaderView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it stays set until unbind, and null afterwards marks the binding as
   * cleared.
   */
  private ExpertHeaderView.ViewHolder target;

  @UiThread
  public ExpertHeaderView$ViewHolder_ViewBinding(ExpertHeaderView.ViewHolder target, View source) {
    this.target = target;

    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", SimpleDraweeView.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", RoundedImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textLikeCount = Utils.findRequiredViewAsType(source, R.id.text_like_count, "field 'textLikeCount'", TextView.class);
    target.imageLike = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'imageLike'", ImageView.class);
    // The like area is bound as a plain View, so no type cast or type check is done for it.
    target.layoutLike = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertHeaderView.ViewHolder target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBg = null;
    target.imageAvatar = null;
    target.textName = null;
    target.textLikeCount = null;
    target.imageLike = null;
    target.layoutLike = null;
  }
}
