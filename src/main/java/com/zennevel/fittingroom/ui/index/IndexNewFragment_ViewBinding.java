/*
 * Butter Knife binding that finds the recycler_view child of the fragment's view, checks it is an
 * IndexNewRecyclerView and stores it in indexNewRecyclerView; unbind clears that field and the
 * stored target.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class IndexNewFragment_ViewBinding implements Unbinder {
  private IndexNewFragment target;

  @UiThread
  public IndexNewFragment_ViewBinding(IndexNewFragment target, View source) {
    this.target = target;

    target.indexNewRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'indexNewRecyclerView'", IndexNewRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexNewFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexNewRecyclerView = null;
  }
}
