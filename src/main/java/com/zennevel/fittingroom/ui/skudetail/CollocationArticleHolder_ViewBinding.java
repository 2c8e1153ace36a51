/*
 * ButterKnife binding for CollocationArticleHolder: the constructor finds the image and title
 * views in the item view and stores them on the holder, and unbind clears them.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class CollocationArticleHolder_ViewBinding implements Unbinder {
  private CollocationArticleHolder target;

  @UiThread
  public CollocationArticleHolder_ViewBinding(CollocationArticleHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a SimpleDraweeView.
    target.imageArticle = Utils.findRequiredViewAsType(source, R.id.image_article, "field 'imageArticle'", SimpleDraweeView.class);
    target.textArticle = Utils.findRequiredViewAsType(source, R.id.text_article, "field 'textArticle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationArticleHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageArticle = null;
    target.textArticle = null;
  }
}
