/*
 * Binds the four like and reply views of an article footer row into the holder's fields, and
 * clears them again on unbind. The constructor looks up each view by id and casts it, so it must
 * be given a row layout that holds all four. Unbind works once per instance; after it, the
 * holder's fields are null.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class IndexViewHolderHelper$ArticleBottomHolder_ViewBinding implements Unbinder {
  private IndexViewHolderHelper.ArticleBottomHolder target;

  @UiThread
  public IndexViewHolderHelper$ArticleBottomHolder_ViewBinding(
      IndexViewHolderHelper.ArticleBottomHolder target, View source) {
    this.target = target;

    // Each lookup throws at once, with a message naming the field, if the id is absent or the view
    // has another type, so the field is never left null.
    target.textArticleLikeCount = Utils.findRequiredViewAsType(source, R.id.text_article_like_count, "field 'textArticleLikeCount'", TextView.class);
    target.imageArticleLike = Utils.findRequiredViewAsType(source, R.id.image_article_like, "field 'imageArticleLike'", ImageView.class);
    target.textArticleReplyCount = Utils.findRequiredViewAsType(source, R.id.text_article_reply_count, "field 'textArticleReplyCount'", TextView.class);
    target.imageArticleReply = Utils.findRequiredViewAsType(source, R.id.image_article_reply, "field 'imageArticleReply'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexViewHolderHelper.ArticleBottomHolder target = this.target;
    // This check is reached on a second unbind because the target reference is cleared on the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textArticleLikeCount = null;
    target.imageArticleLike = null;
    target.textArticleReplyCount = null;
    target.imageArticleReply = null;
  }
}
