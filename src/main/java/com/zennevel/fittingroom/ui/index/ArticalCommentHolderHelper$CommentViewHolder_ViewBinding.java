/*
 * Fills a CommentViewHolder's avatar, name, comment text and time fields from the item view it is
 * given, and clears them again on unbind. If any of the four ids is missing from that view, or is
 * bound to a view of another type, the constructor throws.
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

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class ArticalCommentHolderHelper$CommentViewHolder_ViewBinding implements Unbinder {
  private ArticalCommentHolderHelper.CommentViewHolder target;

  @UiThread
  public ArticalCommentHolderHelper$CommentViewHolder_ViewBinding(
      ArticalCommentHolderHelper.CommentViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only within source, the row's own view, so the same ids in other rows
    // don't clash.
    target.imageCommentAvatar = Utils.findRequiredViewAsType(source, R.id.image_comment_avatar, "field 'imageCommentAvatar'", SimpleDraweeView.class);
    target.textCommentName = Utils.findRequiredViewAsType(source, R.id.text_comment_name, "field 'textCommentName'", TextView.class);
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", EmojiconTextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticalCommentHolderHelper.CommentViewHolder target = this.target;
    // Calling unbind twice throws here, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCommentAvatar = null;
    target.textCommentName = null;
    target.textComment = null;
    target.textTime = null;
  }
}
