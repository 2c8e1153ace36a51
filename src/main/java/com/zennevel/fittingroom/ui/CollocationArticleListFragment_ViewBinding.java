/*
 * Stores CollocationArticleListFragment's CollocationArticleRecyclerView from the layout when
 * constructed; unbind() drops both the field and the fragment reference.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills CollocationArticleListFragment's list. unbind() clears it and throws if called twice.
 */
public class CollocationArticleListFragment_ViewBinding implements Unbinder {
  private CollocationArticleListFragment target;

  @UiThread
  public CollocationArticleListFragment_ViewBinding(CollocationArticleListFragment target, View source) {
    this.target = target;

    // Requires a view with id recycler_view of type CollocationArticleRecyclerView in source;
    // otherwise the lookup throws and names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", CollocationArticleRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationArticleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind() finds target null and throws.
    this.target = null;

    target.recyclerView = null;
  }
}
