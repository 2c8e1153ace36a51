/*
 * Wires the header part of an article row. The avatar, name, time, description and large image
 * views are looked up in the item view and assigned to the holder. Unbind nulls all five after
 * dropping its own target reference, so a second unbind call throws.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class IndexViewHolderHelper$ArticleTopHolder_ViewBinding implements Unbinder {
  private IndexViewHolderHelper.ArticleTopHolder target;

  @UiThread
  public IndexViewHolderHelper$ArticleTopHolder_ViewBinding(
      IndexViewHolderHelper.ArticleTopHolder target, View source) {
    this.target = target;

    target.imageArticleAvatar = Utils.findRequiredViewAsType(source, R.id.image_article_avatar, "field 'imageArticleAvatar'", ImageView.class);
    target.textArticleName = Utils.findRequiredViewAsType(source, R.id.text_article_name, "field 'textArticleName'", TextView.class);
    target.textArticleTime = Utils.findRequiredViewAsType(source, R.id.text_article_time, "field 'textArticleTime'", TextView.class);
    target.textArticleDesc = Utils.findRequiredViewAsType(source, R.id.text_article_desc, "field 'textArticleDesc'", TextView.class);
    // The large image is cast to SimpleDraweeView, Fresco's image view, so the layout must declare
    // that type at this id, not a plain ImageView.
    target.imageArticleLarge = Utils.findRequiredViewAsType(source, R.id.image_article_large, "field 'imageArticleLarge'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexViewHolderHelper.ArticleTopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes any later unbind hit the check above.
    this.target = null;

    target.imageArticleAvatar = null;
    target.textArticleName = null;
    target.textArticleTime = null;
    target.textArticleDesc = null;
    target.imageArticleLarge = null;
  }
}
