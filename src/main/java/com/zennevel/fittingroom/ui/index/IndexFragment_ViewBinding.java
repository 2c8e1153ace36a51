/*
 * Looks up IndexFragment's views in the inflated layout, stores them in the fragment's fields and
 * wires its three click handlers; unbind undoes both, and the fragment's fields stay null after
 * that.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.viewpagerindicator.UnderlinePageIndicator;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  private View btnToday;

  private View btnConcern;

  private View imageSearch;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the given field or method when the id is absent (or,
    // for typed lookups, belongs to another view class), so the layout must contain all seven ids.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", UnderlinePageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    target.imageUnread = Utils.findRequiredView(source, R.id.image_unread, "field 'imageUnread'");
    View view;
    // Both tab buttons call onTabClick with the clicked view, which picks the page from that
    // view's place in layoutTab.
    view = Utils.findRequiredView(source, R.id.btn_today, "method 'onTabClick'");
    btnToday = view;
    // The debouncing listener drops a click that arrives while a previous click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_concern, "method 'onTabClick'");
    btnConcern = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_search, "method 'onSearchClick'");
    imageSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws instead of touching the views
    // again.
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
    target.layoutTab = null;
    target.imageUnread = null;

    // Listeners are removed and the view references dropped so the buttons keep no path back to
    // the fragment.
    btnToday.setOnClickListener(null);
    btnToday = null;
    btnConcern.setOnClickListener(null);
    btnConcern = null;
    imageSearch.setOnClickListener(null);
    imageSearch = null;
  }
}
