/*
 * Binds and unbinds the single grid field of Top3RecHolder.
 */
package com.zennevel.fittingroom.ui.concern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.index.GridCollocationRecyclerView;

public class IndexConcernHolderHelper$Top3RecHolder_ViewBinding implements Unbinder {
  private IndexConcernHolderHelper.Top3RecHolder target;

  /**
   * The grid is read from top_sku_collocation_view, not from recycler_view or grid_recycler_view
   * as in the brand holders. It must be a GridCollocationRecyclerView or the lookup throws.
   */
  @UiThread
  public IndexConcernHolderHelper$Top3RecHolder_ViewBinding(IndexConcernHolderHelper.Top3RecHolder target,
      View source) {
    this.target = target;

    target.gridCollocationRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_sku_collocation_view, "field 'gridCollocationRecyclerView'", GridCollocationRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexConcernHolderHelper.Top3RecHolder target = this.target;
    // Calling unbind twice throws here; the first call leaves the holder's grid field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridCollocationRecyclerView = null;
  }
}
