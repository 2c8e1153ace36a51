/*
 * Holds the fragment from construction until unbind() and writes one view into it. No click
 * handlers are bound, so unbind() has only a field to clear.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills FittingHistoryFragment's pager. unbind() clears it and throws if called twice.
 */
public class FittingHistoryFragment_ViewBinding implements Unbinder {
  private FittingHistoryFragment target;

  @UiThread
  public FittingHistoryFragment_ViewBinding(FittingHistoryFragment target, View source) {
    this.target = target;

    // Throws if R.id.view_pager is absent or is not a ViewPager, and names 'viewPager' in the
    // message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FittingHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
