/*
 * Binds a TopViewHolder's imageBanner, txtCommentTitle and layoutArticle fields to views found in
 * its item view, and releases them on unbind. A missing id, or a view of another type, makes the
 * constructor throw.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class ArticalCommentHolderHelper$TopViewHolder_ViewBinding implements Unbinder {
  private ArticalCommentHolderHelper.TopViewHolder target;

  @UiThread
  public ArticalCommentHolderHelper$TopViewHolder_ViewBinding(ArticalCommentHolderHelper.TopViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one step, unlike the separate
    // find and cast used for the fragment's send button.
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", SimpleDraweeView.class);
    target.txtCommentTitle = Utils.findRequiredViewAsType(source, R.id.txt_comment_title, "field 'txtCommentTitle'", TextView.class);
    target.layoutArticle = Utils.findRequiredViewAsType(source, R.id.layout_article, "field 'layoutArticle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticalCommentHolderHelper.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBanner = null;
    target.txtCommentTitle = null;
    target.layoutArticle = null;
  }
}
