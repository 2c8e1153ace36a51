/*
 * Fills the comment view holder's four view fields from the inflated row and clears them again on
 * unbind. The constructor looks up each view by id and checks its type, and unbind nulls the same
 * fields.
 */
package com.zennevel.fittingroom.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class ArticleH5CommentHolderHelper$CommentViewHolder_ViewBinding implements Unbinder {
  private ArticleH5CommentHolderHelper.CommentViewHolder target;

  /**
   * Each lookup uses a required view, so a row layout missing any of these ids fails here instead
   * of when binding data.
   */
  @UiThread
  public ArticleH5CommentHolderHelper$CommentViewHolder_ViewBinding(
      ArticleH5CommentHolderHelper.CommentViewHolder target, View source) {
    this.target = target;

    target.imageCommentAvatar = Utils.findRequiredViewAsType(source, R.id.image_comment_avatar, "field 'imageCommentAvatar'", SimpleDraweeView.class);
    target.textCommentName = Utils.findRequiredViewAsType(source, R.id.text_comment_name, "field 'textCommentName'", TextView.class);
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", EmojiconTextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleH5CommentHolderHelper.CommentViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCommentAvatar = null;
    target.textCommentName = null;
    target.textComment = null;
    target.textTime = null;
  }
}
