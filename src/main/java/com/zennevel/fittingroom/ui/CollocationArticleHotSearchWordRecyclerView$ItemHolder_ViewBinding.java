/*
 * Binds a hot-word row holder by looking up the view with id image, requiring it to be a
 * SimpleDraweeView, and storing it on the holder. unbind clears that reference and throws if it is
 * called a second time.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class CollocationArticleHotSearchWordRecyclerView$ItemHolder_ViewBinding implements Unbinder {
  private CollocationArticleHotSearchWordRecyclerView.ItemHolder target;

  @UiThread
  public CollocationArticleHotSearchWordRecyclerView$ItemHolder_ViewBinding(
      CollocationArticleHotSearchWordRecyclerView.ItemHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationArticleHotSearchWordRecyclerView.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
