/*
 * Binds the article image and title views of a HorizontalArticleListRecyclerView row holder and
 * clears them again on unbind.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class HorizontalArticleListRecyclerView$ViewHolder_ViewBinding implements Unbinder {
  private HorizontalArticleListRecyclerView.ViewHolder target;

  @UiThread
  public HorizontalArticleListRecyclerView$ViewHolder_ViewBinding(HorizontalArticleListRecyclerView.ViewHolder target,
      View source) {
    this.target = target;

    target.imageArticle = Utils.findRequiredViewAsType(source, R.id.image_article, "field 'imageArticle'", SimpleDraweeView.class);
    target.textArticle = Utils.findRequiredViewAsType(source, R.id.text_article, "field 'textArticle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalArticleListRecyclerView.ViewHolder target = this.target;
    // unbind may run only once per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageArticle = null;
    target.textArticle = null;
  }
}
