/*
 * Looks up the reply-count text and the empty-state layout for the title row, and clears both on
 * unbind.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class CommentListHolderHelper$TitleViewHolder_ViewBinding implements Unbinder {
  private CommentListHolderHelper.TitleViewHolder target;

  @UiThread
  public CommentListHolderHelper$TitleViewHolder_ViewBinding(
      CommentListHolderHelper.TitleViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or not of the expected type.
    target.textReplyCount = Utils.findRequiredViewAsType(source, R.id.text_reply_count, "field 'textReplyCount'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListHolderHelper.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind fail fast.
    this.target = null;

    target.textReplyCount = null;
    target.layoutEmpty = null;
  }
}
