/*
 * Binds SearchResultV2Fragment's view fields and its back button to a given root view, and undoes
 * that in unbind. The constructor looks up each required view by id and assigns it to the
 * fragment's fields, failing if a view is missing or has the wrong type. The single click listener
 * on btn_back_result calls onCoverClick and then onBackClick. unbind clears the fields and the
 * listener, and it can run only once.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.ListCounterView;
import com.zennevel.fittingroom.widget.SearchInputView;

public class SearchResultV2Fragment_ViewBinding implements Unbinder {
  private SearchResultV2Fragment target;

  /**
   * Kept so unbind can detach the click listener from the same button.
   */
  private View view2131361960;

  @UiThread
  public SearchResultV2Fragment_ViewBinding(final SearchResultV2Fragment target, View source) {
    this.target = target;

    View view;
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", SearchInputView.class);
    target.tabbar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'tabbar'", SlidingTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.list_counter_view, "field 'counter'", ListCounterView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_result, "method 'onCoverClick' and method 'onBackClick'");
    view2131361960 = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks, so one tap runs the pair
    // of handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoverClick();
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultV2Fragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchInput = null;
    target.tabbar = null;
    target.pager = null;
    target.appbar = null;
    target.counter = null;

    // Detaching the listener drops its reference to the fragment, which the listener captured as
    // target.
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
  }
}
