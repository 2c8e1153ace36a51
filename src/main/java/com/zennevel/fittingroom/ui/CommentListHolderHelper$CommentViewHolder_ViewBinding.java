/*
 * Looks up the avatar, name, text and time views of a reply row and assigns them to the holder's
 * fields; unbind nulls them again.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class CommentListHolderHelper$CommentViewHolder_ViewBinding implements Unbinder {
  private CommentListHolderHelper.CommentViewHolder target;

  @UiThread
  public CommentListHolderHelper$CommentViewHolder_ViewBinding(
      CommentListHolderHelper.CommentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, so a layout change fails
    // when the row is built, not when it is drawn.
    target.imageCommentAvatar = Utils.findRequiredViewAsType(source, R.id.image_comment_avatar, "field 'imageCommentAvatar'", SimpleDraweeView.class);
    target.textCommentName = Utils.findRequiredViewAsType(source, R.id.text_comment_name, "field 'textCommentName'", TextView.class);
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", EmojiconTextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListHolderHelper.CommentViewHolder target = this.target;
    // Unbinding twice throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCommentAvatar = null;
    target.textCommentName = null;
    target.textComment = null;
    target.textTime = null;
  }
}
