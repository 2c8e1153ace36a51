/*
 * Binds a SearchFragment's two FrameLayout containers by id from a root view and later drops them,
 * holding the fragment only until the first unbind().
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills SearchFragment's searchHistoryView and searchResultView views. unbind() clears them and
 * throws if called twice.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // The lookup fails with an error naming the quoted field if source lacks the id or the view
    // found is not a FrameLayout.
    target.searchHistoryView = Utils.findRequiredViewAsType(source, R.id.layout_first, "field 'searchHistoryView'", FrameLayout.class);
    target.searchResultView = Utils.findRequiredViewAsType(source, R.id.layout_second, "field 'searchResultView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so a second call finds null and throws.
    this.target = null;

    target.searchHistoryView = null;
    target.searchResultView = null;
  }
}
