/*
 * Looks up the banner image, title text and article layout for the top row of the list, and unbind
 * nulls them.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class CommentListHolderHelper$TopViewHolder_ViewBinding implements Unbinder {
  private CommentListHolderHelper.TopViewHolder target;

  @UiThread
  public CommentListHolderHelper$TopViewHolder_ViewBinding(
      CommentListHolderHelper.TopViewHolder target, View source) {
    this.target = target;

    // A missing view or a type mismatch throws here rather than later at a field access.
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", SimpleDraweeView.class);
    target.txtCommentTitle = Utils.findRequiredViewAsType(source, R.id.txt_comment_title, "field 'txtCommentTitle'", TextView.class);
    target.layoutArticle = Utils.findRequiredViewAsType(source, R.id.layout_article, "field 'layoutArticle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListHolderHelper.TopViewHolder target = this.target;
    // A second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBanner = null;
    target.txtCommentTitle = null;
    target.layoutArticle = null;
  }
}
