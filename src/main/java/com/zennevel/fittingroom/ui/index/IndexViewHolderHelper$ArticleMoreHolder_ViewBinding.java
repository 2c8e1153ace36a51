/*
 * Finds the "more" text and image views of an article row, stores them in the holder, and nulls
 * both fields on unbind. The target reference is cleared first, so a repeated unbind throws.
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

public class IndexViewHolderHelper$ArticleMoreHolder_ViewBinding implements Unbinder {
  private IndexViewHolderHelper.ArticleMoreHolder target;

  @UiThread
  public IndexViewHolderHelper$ArticleMoreHolder_ViewBinding(
      IndexViewHolderHelper.ArticleMoreHolder target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a view of another type throws here rather than
    // on later use.
    target.textMore = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'textMore'", TextView.class);
    target.imageMore = Utils.findRequiredViewAsType(source, R.id.image_more, "field 'imageMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexViewHolderHelper.ArticleMoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMore = null;
    target.imageMore = null;
  }
}
