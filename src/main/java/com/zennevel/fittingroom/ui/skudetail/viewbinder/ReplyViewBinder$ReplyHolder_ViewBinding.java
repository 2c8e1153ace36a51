/*
 * Binds the four views of a ReplyHolder by id when constructed and clears them again in unbind.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. The constructor
 * must run first. unbind nulls the stored target on its first call, so a second call throws.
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

public class ReplyViewBinder$ReplyHolder_ViewBinding implements Unbinder {
  private ReplyViewBinder.ReplyHolder target;

  @UiThread
  public ReplyViewBinder$ReplyHolder_ViewBinding(ReplyViewBinder.ReplyHolder target, View source) {
    this.target = target;

    target.imageCommentAvatar = Utils.findRequiredViewAsType(source, R.id.image_comment_avatar, "field 'imageCommentAvatar'", SimpleDraweeView.class);
    target.textCommentName = Utils.findRequiredViewAsType(source, R.id.text_comment_name, "field 'textCommentName'", TextView.class);
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyViewBinder.ReplyHolder target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views once the binding is
    // released.
    target.imageCommentAvatar = null;
    target.textCommentName = null;
    target.textComment = null;
    target.textTime = null;
  }
}
