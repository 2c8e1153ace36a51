/*
 * Looks up the footprint fragment's grid and its swipe-refresh container in the inflated view and
 * assigns them to its fields. unbind clears both fields so the fragment doesn't hold views after
 * they are destroyed.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class FootprintFragment_ViewBinding implements Unbinder {
  private FootprintFragment target;

  @UiThread
  public FootprintFragment_ViewBinding(FootprintFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view found has a different type.
    target.footprintsRecycler = Utils.findRequiredViewAsType(source, R.id.footprints, "field 'footprintsRecycler'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.footprints_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootprintFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footprintsRecycler = null;
    target.swipeRefreshLayout = null;
  }
}
