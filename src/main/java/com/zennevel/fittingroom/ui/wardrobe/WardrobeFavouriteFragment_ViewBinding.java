/*
 * Binds WardrobeFavouriteFragment's recycler and empty-state view from the inflated layout,
 * failing at construction if either id is missing or the recycler has the wrong type. unbind nulls
 * both fields and may run once; a second call throws.
 */
package com.zennevel.fittingroom.ui.wardrobe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class WardrobeFavouriteFragment_ViewBinding implements Unbinder {
  private WardrobeFavouriteFragment target;

  @UiThread
  public WardrobeFavouriteFragment_ViewBinding(WardrobeFavouriteFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", WardrobeFavouriteRecyclerView.class);
    // Kept as a plain View because the fragment only changes its visibility.
    target.emptyView = Utils.findRequiredView(source, R.id.ll_empty, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WardrobeFavouriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
