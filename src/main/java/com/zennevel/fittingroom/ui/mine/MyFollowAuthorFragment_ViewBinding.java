/*
 * Assigns the fragment's recycler view and empty layout from the given root view by id. It fails
 * through ButterKnife's required lookups if either is absent, and unbind later nulls both fields.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class MyFollowAuthorFragment_ViewBinding implements Unbinder {
  private MyFollowAuthorFragment target;

  @UiThread
  public MyFollowAuthorFragment_ViewBinding(MyFollowAuthorFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowAuthorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target here makes any second unbind hit the check above and throw.
    this.target = null;

    target.recyclerView = null;
    target.layoutEmpty = null;
  }
}
