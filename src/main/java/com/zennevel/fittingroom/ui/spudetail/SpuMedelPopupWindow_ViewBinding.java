/*
 * Wires a SpuMedelPopupWindow's views and click handlers from an inflated layout and undoes that
 * wiring on unbind. The constructor finds the pager, top and bottom areas, favourite button and
 * page label by id and stores them in the target's fields. It then attaches debounced click
 * listeners to the dismiss and share buttons, which call the target's dismiss and onBtnShareClick.
 * unbind works once: it nulls the target's fields, detaches both listeners and drops the held
 * views, and a second call throws.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class SpuMedelPopupWindow_ViewBinding implements Unbinder {
  private SpuMedelPopupWindow target;

  /**
   * Held only so unbind can detach the click listener set on this view.
   */
  private View viewBtnDismiss;

  /**
   * Held for the same reason as viewBtnDismiss, for the share button.
   */
  private View viewBtnShare;

  @UiThread
  public SpuMedelPopupWindow_ViewBinding(SpuMedelPopupWindow target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.topArea = Utils.findRequiredView(source, R.id.top_area, "field 'topArea'");
    target.bottomArea = Utils.findRequiredViewAsType(source, R.id.bottom_area, "field 'bottomArea'", LinearLayout.class);
    target.btnFavourite = Utils.findRequiredViewAsType(source, R.id.btn_favourite, "field 'btnFavourite'", ImageView.class);
    target.textPage = Utils.findRequiredViewAsType(source, R.id.page, "field 'textPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'dismiss'");
    viewBtnDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onBtnShareClick'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpuMedelPopupWindow target = this.target;
    // After the first unbind target is null, so a repeat call fails here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.topArea = null;
    target.bottomArea = null;
    target.btnFavourite = null;
    target.textPage = null;

    viewBtnDismiss.setOnClickListener(null);
    viewBtnDismiss = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
  }
}
