/*
 * Binds and releases the two views of a CommentTitleViewHolder for ButterKnife: the constructor
 * finds the reply-count text and the empty-state layout in the source view and stores them on the
 * holder, and unbind nulls them and drops the holder.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class CollocationArticleDetailHolderHelper$CommentTitleViewHolder_ViewBinding implements Unbinder {
  private CollocationArticleDetailHolderHelper.CommentTitleViewHolder target;

  @UiThread
  public CollocationArticleDetailHolderHelper$CommentTitleViewHolder_ViewBinding(
      CollocationArticleDetailHolderHelper.CommentTitleViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, so the
    // layout must contain both views with exactly these types.
    target.textReplyCount = Utils.findRequiredViewAsType(source, R.id.text_reply_count, "field 'textReplyCount'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationArticleDetailHolderHelper.CommentTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textReplyCount = null;
    target.layoutEmpty = null;
  }
}
