/*
 * Binds a TitleViewHolder's textReplyCount and layoutEmpty fields to the matching views in its
 * item view. It throws if either view is absent or has the wrong type, and sets both fields back
 * to null on unbind.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class ArticalCommentHolderHelper$TitleViewHolder_ViewBinding implements Unbinder {
  private ArticalCommentHolderHelper.TitleViewHolder target;

  @UiThread
  public ArticalCommentHolderHelper$TitleViewHolder_ViewBinding(
      ArticalCommentHolderHelper.TitleViewHolder target, View source) {
    this.target = target;

    target.textReplyCount = Utils.findRequiredViewAsType(source, R.id.text_reply_count, "field 'textReplyCount'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticalCommentHolderHelper.TitleViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail at the check above instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textReplyCount = null;
    target.layoutEmpty = null;
  }
}
