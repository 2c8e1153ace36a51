/*
 * Connects a Filterbar to its child views. The constructor looks up each view by id, stores it in
 * the matching package-private field, and routes clicks on hot, price_icon, size_icon and saleStat
 * to the four handlers. Every lookup is required, so a layout missing any of these ids fails with
 * an exception naming the field. unbind undoes all of this, once.
 */
package com.zennevel.fittingroom.ui.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class Filterbar_ViewBinding implements Unbinder {
  private Filterbar target;

  private View hotClickTarget;
  private View priceClickTarget;
  private View sizeClickTarget;
  private View saleStatClickTarget;

  @UiThread
  public Filterbar_ViewBinding(Filterbar target) {
    // Searches the Filterbar itself for the child views, which works because init inflates
    // view_filter_header into the Filterbar.
    this(target, target);
  }

  @UiThread
  public Filterbar_ViewBinding(final Filterbar target, View source) {
    this.target = target;

    View view;
    target.hotView = Utils.findRequiredView(source, R.id.hot_layout, "field 'hotView'");
    view = Utils.findRequiredView(source, R.id.hot, "field 'hot' and method 'onHotClicked'");
    target.hot = Utils.castView(view, R.id.hot, "field 'hot'", ImageView.class);
    // Kept only so that unbind can remove the listener.
    hotClickTarget = view;
    // DebouncingOnClickListener drops a click that comes too soon after another click on any
    // debounced view, so a quick double tap runs onHotClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHotClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.price_icon, "field 'priceIcon' and method 'onPriceSortClicked'");
    target.priceIcon = Utils.castView(view, R.id.price_icon, "field 'priceIcon'", ImageView.class);
    priceClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPriceSortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.size_icon, "field 'sizeIcon' and method 'onSizeFilterClicked'");
    target.sizeIcon = Utils.castView(view, R.id.size_icon, "field 'sizeIcon'", ImageView.class);
    sizeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSizeFilterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.saleStat, "field 'saleStatView' and method 'onSaleStatClicked'");
    target.saleStatView = view;
    saleStatClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaleStatClicked();
      }
    });
    target.saleStatText = Utils.findRequiredViewAsType(source, R.id.saleStatText, "field 'saleStatText'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Filterbar target = this.target;
    // A second unbind throws instead of clearing twice; setting target to null first marks this
    // binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotView = null;
    target.hot = null;
    target.priceIcon = null;
    target.sizeIcon = null;
    target.saleStatView = null;
    target.saleStatText = null;
    target.divider = null;

    // Removing the listeners drops their references to target, so the views no longer call into
    // the Filterbar.
    hotClickTarget.setOnClickListener(null);
    hotClickTarget = null;
    priceClickTarget.setOnClickListener(null);
    priceClickTarget = null;
    sizeClickTarget.setOnClickListener(null);
    sizeClickTarget = null;
    saleStatClickTarget.setOnClickListener(null);
    saleStatClickTarget = null;
  }
}
