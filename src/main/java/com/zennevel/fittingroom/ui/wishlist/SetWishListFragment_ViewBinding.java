/*
 * Binds SetWishListFragment's RecyclerView and SmartRefreshLayout from the source view when the
 * binding is built and nulls both on unbind. The target field marks whether the binding is still
 * live.
 */
package com.zennevel.fittingroom.ui.wishlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills SetWishListFragment's list and its refresh layout. unbind() clears them and throws if
 * called twice.
 */
public class SetWishListFragment_ViewBinding implements Unbinder {
  private SetWishListFragment target;

  @UiThread
  public SetWishListFragment_ViewBinding(SetWishListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds another view class. If the second one
    // fails, recyclerView has already been set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWishListFragment target = this.target;
    // The target is read and cleared before the fields are touched, so a second call throws before
    // doing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
