/*
 * Binds three views from a SpuListFragment's layout to its fields and later clears them. The
 * constructor looks up each id in the source view and throws if a view is missing or has the wrong
 * type. unbind() nulls the fields and the stored target, and a second unbind() throws.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.set.Filterbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpuListFragment_ViewBinding implements Unbinder {
  private SpuListFragment target;

  @UiThread
  public SpuListFragment_ViewBinding(SpuListFragment target, View source) {
    this.target = target;

    target.filterbar = Utils.findRequiredViewAsType(source, R.id.filterbar, "field 'filterbar'", Filterbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.spus_list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuListFragment target = this.target;
    // Reusing a cleared binding is an error rather than a no-op, so each binding can be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterbar = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
