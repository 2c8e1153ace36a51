/*
 * Finds the required recycler view in the inflated layout and stores it in IndexTodayFragment;
 * unbind drops it again.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class IndexTodayFragment_ViewBinding implements Unbinder {
  private IndexTodayFragment target;

  @UiThread
  public IndexTodayFragment_ViewBinding(IndexTodayFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IndexTodayRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexTodayFragment target = this.target;
    // Because target is cleared first, any second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
