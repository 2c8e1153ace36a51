/*
 * Looks up the hot and new filter buttons inside one filter row by id and stores them on a
 * FilterHolder as FrameLayouts. The lookup fails at once if either id is missing or is not a
 * FrameLayout. unbind may run only once and clears both fields. No listeners are set here, because
 * the list view attaches them itself.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class AllCollocationArticleRecyclerView$FilterHolder_ViewBinding implements Unbinder {
  private AllCollocationArticleRecyclerView.FilterHolder target;

  @UiThread
  public AllCollocationArticleRecyclerView$FilterHolder_ViewBinding(
      AllCollocationArticleRecyclerView.FilterHolder target, View source) {
    // The target is kept only so unbind can null its fields later.
    this.target = target;

    target.btnHot = Utils.findRequiredViewAsType(source, R.id.btn_hot, "field 'btnHot'", FrameLayout.class);
    target.btnNew = Utils.findRequiredViewAsType(source, R.id.btn_new, "field 'btnNew'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCollocationArticleRecyclerView.FilterHolder target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHot = null;
    target.btnNew = null;
  }
}
