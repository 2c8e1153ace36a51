/*
 * Butter Knife binding that finds the RecyclerView and the empty view in the inflated layout and
 * assigns them to the fragment. unbind clears both references again.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.dressingbox.view.OrderEmptyView;

public class OrderHistoryListFragment_ViewBinding implements Unbinder {
  private OrderHistoryListFragment target;

  @UiThread
  public OrderHistoryListFragment_ViewBinding(OrderHistoryListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.orderEmptyView = Utils.findRequiredViewAsType(source, R.id.order_empty_view, "field 'orderEmptyView'", OrderEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryListFragment target = this.target;
    // A second unbind fails at once, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.orderEmptyView = null;
  }
}
