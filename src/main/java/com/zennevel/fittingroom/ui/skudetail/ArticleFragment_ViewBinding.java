/*
 * Performs ButterKnife's view binding for ArticleFragment: the constructor finds the image and
 * title views in the inflated layout and assigns them to the fragment's fields, and unbind clears
 * them again.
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

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  @UiThread
  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both ids.
    target.imageArticle = Utils.findRequiredViewAsType(source, R.id.image_article, "field 'imageArticle'", SimpleDraweeView.class);
    target.textArticle = Utils.findRequiredViewAsType(source, R.id.text_article, "field 'textArticle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageArticle = null;
    target.textArticle = null;
  }
}
