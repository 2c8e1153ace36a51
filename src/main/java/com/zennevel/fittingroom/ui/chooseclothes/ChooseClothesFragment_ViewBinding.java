/*
 * Binds views from a ChooseClothesFragment layout to the fragment's fields, wires their click
 * handlers, and undoes both in unbind. The constructor looks up each id in source. A missing id or
 * a view of the wrong type throws an exception whose message names the field or method. Six
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * Two of those filter views have no field on the fragment. unbind may be called only once; after
 * it the target and the kept views are null.
 */
package com.zennevel.fittingroom.ui.chooseclothes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.HorizontalScrollViewWithScrollListener;

public class ChooseClothesFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; unbind sets it to null and uses that to detect a second call.
   */
  private ChooseClothesFragment target;

  private View tvZhIncludeView;
  private View tvHotIncludeView;
  private View tvPriceIncludeView;
  private View rlRightBottomTopView;
  private View tvFilterAllForTopView;
  private View filter3View;

  @UiThread
  public ChooseClothesFragment_ViewBinding(final ChooseClothesFragment target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_select_label_for_top = Utils.findRequiredViewAsType(source, R.id.rl_select_label_for_top, "field 'rl_select_label_for_top'", RelativeLayout.class);
    target.ll_select_labels_for_top = Utils.findRequiredViewAsType(source, R.id.ll_select_labels_for_top, "field 'll_select_labels_for_top'", LinearLayout.class);
    target.ll_sort_for_top = Utils.findRequiredViewAsType(source, R.id.ll_sort_for_top, "field 'll_sort_for_top'", LinearLayout.class);
    // The view found here is cast for the fragment field and also kept in tvZhIncludeView. unbind
    // clears the fragment field before it detaches listeners, so it needs this separate reference.
    view = Utils.findRequiredView(source, R.id.tv_zonghe_include, "field 'tv_zonghe_include' and method 'tvZHInclude'");
    target.tv_zonghe_include = Utils.castView(view, R.id.tv_zonghe_include, "field 'tv_zonghe_include'", TextView.class);
    tvZhIncludeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, then calls the fragment's handler without
    // passing the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvZHInclude();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_include, "field 'tv_hot_include' and method 'tvHotInclude'");
    target.tv_hot_include = Utils.castView(view, R.id.tv_hot_include, "field 'tv_hot_include'", TextView.class);
    tvHotIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvHotInclude();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_include, "field 'tv_price_include' and method 'tvPriceInclude'");
    target.tv_price_include = Utils.castView(view, R.id.tv_price_include, "field 'tv_price_include'", TextView.class);
    tvPriceIncludeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPriceInclude();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.counter3 = Utils.findRequiredViewAsType(source, R.id.counter3, "field 'counter3'", TextView.class);
    target.hsv_select_labels_for_top = Utils.findRequiredViewAsType(source, R.id.hsv_select_labels_for_top, "field 'hsv_select_labels_for_top'", HorizontalScrollViewWithScrollListener.class);
    // The scroll-to-top container gets the same treatment: it is stored on the fragment, kept
    // here, and its clicks go to onScrollToTopClick.
    view = Utils.findRequiredView(source, R.id.rl_right_bottom_top, "field 'rl_right_bottom_top' and method 'onScrollToTopClick'");
    target.rl_right_bottom_top = Utils.castView(view, R.id.rl_right_bottom_top, "field 'rl_right_bottom_top'", RelativeLayout.class);
    rlRightBottomTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollToTopClick();
      }
    });
    // tv_filter_all_for_top and filter3 both call onFilterAllClick. Neither is stored on the
    // fragment, so the kept fields are the only references unbind has to them.
    view = Utils.findRequiredView(source, R.id.tv_filter_all_for_top, "method 'onFilterAllClick'");
    tvFilterAllForTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter3, "method 'onFilterAllClick'");
    filter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterAllClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and set to null before any other work. A second unbind therefore throws
    // IllegalStateException instead of touching views that were already cleared.
    ChooseClothesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.swipeRefreshLayout = null;
    target.rl_select_label_for_top = null;
    target.ll_select_labels_for_top = null;
    target.ll_sort_for_top = null;
    target.tv_zonghe_include = null;
    target.tv_hot_include = null;
    target.tv_price_include = null;
    target.mRecyclerView = null;
    target.counter3 = null;
    target.hsv_select_labels_for_top = null;
    target.rl_right_bottom_top = null;

    // Listeners are removed from the kept views because each anonymous listener captures target,
    // and would otherwise keep referring to the fragment.
    tvZhIncludeView.setOnClickListener(null);
    tvZhIncludeView = null;
    tvHotIncludeView.setOnClickListener(null);
    tvHotIncludeView = null;
    tvPriceIncludeView.setOnClickListener(null);
    tvPriceIncludeView = null;
    rlRightBottomTopView.setOnClickListener(null);
    rlRightBottomTopView = null;
    tvFilterAllForTopView.setOnClickListener(null);
    tvFilterAllForTopView = null;
    filter3View.setOnClickListener(null);
    filter3View = null;
  }
}
