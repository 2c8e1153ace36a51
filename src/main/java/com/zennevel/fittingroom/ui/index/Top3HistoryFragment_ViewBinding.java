/*
 * Looks up a Top3HistoryFragment's list by id from a root view, and lets unbind() release it.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills Top3HistoryFragment's recyclerView view. unbind() clears them and throws if called twice.
 */
public class Top3HistoryFragment_ViewBinding implements Unbinder {
  private Top3HistoryFragment target;

  @UiThread
  public Top3HistoryFragment_ViewBinding(Top3HistoryFragment target, View source) {
    this.target = target;

    // The view must be a Top3HistoryRecyclerView; a missing id or another class makes the lookup
    // fail.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", Top3HistoryRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Top3HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding no longer holds the fragment.
    this.target = null;

    target.recyclerView = null;
  }
}
