/*
 * Connects RecommendFragment's collocation list field to the recycler view in its layout, clearing
 * it again on unbind().
 */
package com.zennevel.fittingroom.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.recommend.RecommendCollocationsRecyclerView;

/**
 * Fills RecommendFragment's collocation list. Subclass bindings call this first and unbind() it
 * last; unbind() throws if called twice.
 */
public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks that id or the view there is not a
    // RecommendCollocationsRecyclerView.
    target.recommendCollocationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_collocations_recycle_view, "field 'recommendCollocationsRecyclerView'", RecommendCollocationsRecyclerView.class);
  }

  /**
   * Overriding bindings must call this, so the list field is cleared along with their own fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call is caught by the null check above.
    this.target = null;

    target.recommendCollocationsRecyclerView = null;
  }
}
