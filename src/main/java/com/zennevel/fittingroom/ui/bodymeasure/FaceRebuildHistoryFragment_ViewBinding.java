/*
 * Connects a face rebuild history fragment to its list and empty view when the binding is built,
 * and clears both when unbind is called. unbind can run only once.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.BaseRecyclerView;

/**
 * Binds the history list and its empty view. Construction throws if the layout lacks either.
 */
public class FaceRebuildHistoryFragment_ViewBinding implements Unbinder {
  private FaceRebuildHistoryFragment target;

  @UiThread
  public FaceRebuildHistoryFragment_ViewBinding(FaceRebuildHistoryFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", BaseRecyclerView.class);
    // Any view type is accepted here; only the id has to be present.
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceRebuildHistoryFragment target = this.target;
    // Clearing target first makes a repeated unbind fail instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.layoutEmpty = null;
  }
}
