/*
 * Looks up a SearchMoreShopFragment's list by id from a root view, and lets unbind() release the
 * list and the fragment.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills SearchMoreShopFragment's recyclerView view. unbind() clears them and throws if called
 * twice.
 */
public class SearchMoreShopFragment_ViewBinding implements Unbinder {
  private SearchMoreShopFragment target;

  @UiThread
  public SearchMoreShopFragment_ViewBinding(SearchMoreShopFragment target, View source) {
    this.target = target;

    // The view under recycler_view must be a SearchMoreShopRecyclerView; the lookup fails on a
    // missing id or a wrong class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SearchMoreShopRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMoreShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes this binding stop holding the fragment.
    this.target = null;

    target.recyclerView = null;
  }
}
