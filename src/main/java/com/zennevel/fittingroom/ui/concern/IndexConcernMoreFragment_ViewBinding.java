/*
 * Butter Knife binding that, when built, looks up the view with id recycler_view under the given
 * root and stores it in the fragment's recyclerView field.
 */
package com.zennevel.fittingroom.ui.concern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills IndexConcernMoreFragment's list. unbind() clears it and throws if called twice.
 */
public class IndexConcernMoreFragment_ViewBinding implements Unbinder {
  private IndexConcernMoreFragment target;

  @UiThread
  public IndexConcernMoreFragment_ViewBinding(IndexConcernMoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an
    // IndexConcernRecyclerView; the quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IndexConcernRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexConcernMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
