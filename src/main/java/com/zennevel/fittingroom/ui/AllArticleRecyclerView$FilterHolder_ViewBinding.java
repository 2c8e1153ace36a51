/*
 * Binds a FilterHolder's btn_hot and btn_new views from its item view into its fields, and fails
 * at construction if either view is missing or is not a FrameLayout; unbind later clears both
 * fields.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class AllArticleRecyclerView$FilterHolder_ViewBinding implements Unbinder {
  private AllArticleRecyclerView.FilterHolder target;

  @UiThread
  public AllArticleRecyclerView$FilterHolder_ViewBinding(AllArticleRecyclerView.FilterHolder target,
      View source) {
    this.target = target;

    target.btnHot = Utils.findRequiredViewAsType(source, R.id.btn_hot, "field 'btnHot'", FrameLayout.class);
    target.btnNew = Utils.findRequiredViewAsType(source, R.id.btn_new, "field 'btnNew'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllArticleRecyclerView.FilterHolder target = this.target;
    // A second unbind call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHot = null;
    target.btnNew = null;
  }
}
