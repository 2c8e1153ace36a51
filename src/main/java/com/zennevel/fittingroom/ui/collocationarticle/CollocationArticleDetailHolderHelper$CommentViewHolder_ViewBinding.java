/*
 * Binds and releases the four views of a CommentViewHolder: the avatar image, name, emoji-capable
 * comment text and time are found in the item view and written to the holder, and unbind clears
 * them again.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class CollocationArticleDetailHolderHelper$CommentViewHolder_ViewBinding implements Unbinder {
  private CollocationArticleDetailHolderHelper.CommentViewHolder target;

  @UiThread
  public CollocationArticleDetailHolderHelper$CommentViewHolder_ViewBinding(
      CollocationArticleDetailHolderHelper.CommentViewHolder target, View source) {
    this.target = target;

    target.imageCommentAvatar = Utils.findRequiredViewAsType(source, R.id.image_comment_avatar, "field 'imageCommentAvatar'", SimpleDraweeView.class);
    target.textCommentName = Utils.findRequiredViewAsType(source, R.id.text_comment_name, "field 'textCommentName'", TextView.class);
    // The text_comment view must be an EmojiconTextView rather than a plain TextView, or this
    // typed lookup throws at bind time.
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", EmojiconTextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationArticleDetailHolderHelper.CommentViewHolder target = this.target;
    // unbind works once per binding: the first call nulls the target and all four fields, and a
    // second call throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCommentAvatar = null;
    target.textCommentName = null;
    target.textComment = null;
    target.textTime = null;
  }
}
