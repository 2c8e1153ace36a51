/*
 * Butter Knife view binding for the recommendation item holder: the constructor finds the
 * collocation_view child of the row and assigns it to the holder's field, and unbind clears that
 * field again.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class IndexTodayRecommendRecyclerView$ItemHolder_ViewBinding implements Unbinder {
  private IndexTodayRecommendRecyclerView.ItemHolder target;

  @UiThread
  public IndexTodayRecommendRecyclerView$ItemHolder_ViewBinding(IndexTodayRecommendRecyclerView.ItemHolder target,
      View source) {
    this.target = target;

    target.collocationView = Utils.findRequiredViewAsType(source, R.id.collocation_view, "field 'collocationView'", IndexTodayRecommendCollocationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexTodayRecommendRecyclerView.ItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collocationView = null;
  }
}
