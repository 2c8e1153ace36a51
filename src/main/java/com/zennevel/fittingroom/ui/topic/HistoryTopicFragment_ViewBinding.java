/*
 * Binds HistoryTopicFragment's list from the source view when the binding is built and nulls it on
 * unbind. The target field is nulled too, and that is what makes a second unbind throw.
 */
package com.zennevel.fittingroom.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills HistoryTopicFragment's recyclerView view. unbind() clears them and throws if called twice.
 */
public class HistoryTopicFragment_ViewBinding implements Unbinder {
  private HistoryTopicFragment target;

  @UiThread
  public HistoryTopicFragment_ViewBinding(HistoryTopicFragment target, View source) {
    this.target = target;

    // The view with id recycler_view must be a HistoryTopicRecyclerView, not just any
    // RecyclerView, or binding fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", HistoryTopicRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
