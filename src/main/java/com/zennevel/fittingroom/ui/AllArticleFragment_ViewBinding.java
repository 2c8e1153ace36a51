/*
 * Butter Knife binding for AllArticleFragment. The constructor looks up the four bound views in
 * source, stores them in the fragment and attaches debounced click listeners that call onHotClick
 * and onNewClick. unbind reverses this, and it can be called only once.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class AllArticleFragment_ViewBinding implements Unbinder {
  private AllArticleFragment target;

  /**
   * Kept so that unbind can detach the click listeners after the fragment's fields are cleared.
   */
  private View btnHotView;
  private View btnNewView;

  @UiThread
  public AllArticleFragment_ViewBinding(final AllArticleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_hot, "field 'btnHot' and method 'onHotClick'");
    target.btnHot = view;
    btnHotView = view;
    // DebouncingOnClickListener drops a click that arrives right after another accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new, "field 'btnNew' and method 'onNewClick'");
    target.btnNew = view;
    btnNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", AllArticleRecyclerView.class);
    target.filterView = Utils.findRequiredView(source, R.id.filter, "field 'filterView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllArticleFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHot = null;
    target.btnNew = null;
    target.recyclerView = null;
    target.filterView = null;

    btnHotView.setOnClickListener(null);
    btnHotView = null;
    btnNewView.setOnClickListener(null);
    btnNewView = null;
  }
}
