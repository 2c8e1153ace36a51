/*
 * Connects a HotTagHolder to its layout: the constructor finds the R.id.recycler_view view in the
 * inflated source and stores it in the holder's field, and unbind clears that link again.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.discovery.DiscoveryHotTagRecyclerView;

public class HotTagsViewBinder$HotTagHolder_ViewBinding implements Unbinder {
  private HotTagsViewBinder.HotTagHolder target;

  @UiThread
  public HotTagsViewBinder$HotTagHolder_ViewBinding(HotTagsViewBinder.HotTagHolder target,
      View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is missing or the view has a different
    // type, so a layout mismatch fails when the holder is created rather than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", DiscoveryHotTagRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTagsViewBinder.HotTagHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's reference to the view so it no longer points at a released layout.
    target.recyclerView = null;
  }
}
