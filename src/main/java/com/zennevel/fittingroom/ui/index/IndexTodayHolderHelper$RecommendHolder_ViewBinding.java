/*
 * Butter Knife binding for RecommendHolder. The constructor finds the recycler_view child of the
 * given view, checks it is an IndexTodayRecommendRecyclerView and stores it in the holder's
 * recyclerView field; unbind clears that field and the target.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class IndexTodayHolderHelper$RecommendHolder_ViewBinding implements Unbinder {
  private IndexTodayHolderHelper.RecommendHolder target;

  @UiThread
  public IndexTodayHolderHelper$RecommendHolder_ViewBinding(IndexTodayHolderHelper.RecommendHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IndexTodayRecommendRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexTodayHolderHelper.RecommendHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
