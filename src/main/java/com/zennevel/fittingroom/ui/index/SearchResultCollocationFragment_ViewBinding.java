/*
 * Looks up a SearchResultCollocationFragment's list by id from a root view and drops it again on
 * unbind(), releasing the fragment as well.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills SearchResultCollocationFragment's recyclerView view. unbind() clears them and throws if
 * called twice.
 */
public class SearchResultCollocationFragment_ViewBinding implements Unbinder {
  private SearchResultCollocationFragment target;

  @UiThread
  public SearchResultCollocationFragment_ViewBinding(SearchResultCollocationFragment target, View source) {
    this.target = target;

    // A plain RecyclerView is enough here; the lookup fails with the quoted field name if
    // recycler_view is missing or holds another view class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultCollocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
