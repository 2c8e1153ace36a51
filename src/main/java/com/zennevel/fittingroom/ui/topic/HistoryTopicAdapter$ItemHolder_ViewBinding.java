/*
 * Looks up each of the nine views of a history list row by id inside the row's root view and
 * stores them in the matching fields of an ItemHolder, then nulls them all again on unbind. The
 * constructor fills every field at once, and unbind may run only once per binding, because the
 * first call clears the stored target.
 */
package com.zennevel.fittingroom.ui.topic;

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

/**
 * Keeps a reference to the bound holder only until unbind, so the holder's views can be released
 * when the row is discarded.
 */
public class HistoryTopicAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HistoryTopicAdapter.ItemHolder target;

  @UiThread
  public HistoryTopicAdapter$ItemHolder_ViewBinding(HistoryTopicAdapter.ItemHolder target, View source) {
    this.target = target;

    // The lookup fails with an error naming the quoted field if the id is absent from the row
    // layout or the view has a different type, so the row layout must contain all nine ids.
    target.imageArticleAvatar = Utils.findRequiredViewAsType(source, R.id.image_article_avatar, "field 'imageArticleAvatar'", RoundedImageView.class);
    target.textArticleName = Utils.findRequiredViewAsType(source, R.id.text_article_name, "field 'textArticleName'", TextView.class);
    target.textArticleTime = Utils.findRequiredViewAsType(source, R.id.text_article_time, "field 'textArticleTime'", TextView.class);
    target.textArticleDesc = Utils.findRequiredViewAsType(source, R.id.text_article_desc, "field 'textArticleDesc'", TextView.class);
    target.imageArticleLarge = Utils.findRequiredViewAsType(source, R.id.image_article_large, "field 'imageArticleLarge'", SimpleDraweeView.class);
    target.textArticleLikeCount = Utils.findRequiredViewAsType(source, R.id.text_article_like_count, "field 'textArticleLikeCount'", TextView.class);
    target.imageArticleLike = Utils.findRequiredViewAsType(source, R.id.image_article_like, "field 'imageArticleLike'", ImageView.class);
    target.textArticleReplyCount = Utils.findRequiredViewAsType(source, R.id.text_article_reply_count, "field 'textArticleReplyCount'", TextView.class);
    target.imageArticleReply = Utils.findRequiredViewAsType(source, R.id.image_article_reply, "field 'imageArticleReply'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTopicAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so this binding keeps no reference to the
    // holder even while its views are being released.
    this.target = null;

    target.imageArticleAvatar = null;
    target.textArticleName = null;
    target.textArticleTime = null;
    target.textArticleDesc = null;
    target.imageArticleLarge = null;
    target.textArticleLikeCount = null;
    target.imageArticleLike = null;
    target.textArticleReplyCount = null;
    target.imageArticleReply = null;
  }
}
