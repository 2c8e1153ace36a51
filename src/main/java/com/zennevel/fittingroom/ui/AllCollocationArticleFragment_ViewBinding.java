/*
 * Connects an AllCollocationArticleFragment to its inflated layout. The constructor looks up the
 * hot and new buttons, the article list and the filter view by id and routes button clicks to the
 * fragment's onHotClick and onNewClick. unbind reverses this once, clearing the fragment's view
 * fields and detaching both click listeners.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class AllCollocationArticleFragment_ViewBinding implements Unbinder {
  private AllCollocationArticleFragment target;

  /**
   * Holds the btn_hot view so unbind can remove its click listener after the fragment's field has
   * been cleared.
   */
  private View view2131362008;

  private View view2131362020;

  @UiThread
  public AllCollocationArticleFragment_ViewBinding(final AllCollocationArticleFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_hot, "field 'btnHot' and method 'onHotClick'");
    target.btnHot = view;
    view2131362008 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so onHotClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new, "field 'btnNew' and method 'onNewClick'");
    target.btnNew = view;
    view2131362020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewClick();
      }
    });
    // The cast to AllCollocationArticleRecyclerView is checked here, so a layout with a different
    // view type fails at bind time rather than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", AllCollocationArticleRecyclerView.class);
    target.filterView = Utils.findRequiredView(source, R.id.filter, "field 'filterView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCollocationArticleFragment target = this.target;
    // A second unbind call fails with this exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHot = null;
    target.btnNew = null;
    target.recyclerView = null;
    target.filterView = null;

    // The stored views are used here because the fragment fields were already set to null above.
    view2131362008.setOnClickListener(null);
    view2131362008 = null;
    view2131362020.setOnClickListener(null);
    view2131362020 = null;
  }
}
