/*
 * Connects an ArticleItemHolder's image and text fields to the views with matching ids inside its
 * row, and clears them later. The constructor does the lookup, and unbind drops the holder
 * reference and nulls both fields.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class ArticleViewBinder$ArticleItemHolder_ViewBinding implements Unbinder {
  private ArticleViewBinder.ArticleItemHolder target;

  @UiThread
  public ArticleViewBinder$ArticleItemHolder_ViewBinding(ArticleViewBinder.ArticleItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent, so the row
    // layout must contain both ids with these view types.
    target.imageArticle = Utils.findRequiredViewAsType(source, R.id.image_article, "field 'imageArticle'", SimpleDraweeView.class);
    target.textArticle = Utils.findRequiredViewAsType(source, R.id.text_article, "field 'textArticle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleViewBinder.ArticleItemHolder target = this.target;
    // A second unbind call reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageArticle = null;
    target.textArticle = null;
  }
}
