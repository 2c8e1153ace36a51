/*
 * Butter Knife view binding for MyFollowBrandFragment. The constructor finds the recycler view and
 * the empty-state layout in the inflated source view and stores them in the fragment's fields.
 * unbind clears those fields again.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class MyFollowBrandFragment_ViewBinding implements Unbinder {
  private MyFollowBrandFragment target;

  @UiThread
  public MyFollowBrandFragment_ViewBinding(MyFollowBrandFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowBrandFragment target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutEmpty = null;
  }
}
