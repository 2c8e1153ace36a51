/*
 * Binds an ArticleViewHolder's recyclerView field to the view with the matching id, and clears it
 * on unbind. After unbind this binding keeps no reference to the holder.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class ArticleViewBinder$ArticleViewHolder_ViewBinding implements Unbinder {
  private ArticleViewBinder.ArticleViewHolder target;

  @UiThread
  public ArticleViewBinder$ArticleViewHolder_ViewBinding(ArticleViewBinder.ArticleViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an exception naming recyclerView if the layout lacks this id or the
    // view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_article, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleViewBinder.ArticleViewHolder target = this.target;
    // unbind may run only once. Later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
