/*
 * Looks up the tab strip and the pager in the host layout and stores them in the fragment's
 * fields; unbind() nulls both and releases the fragment.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills BodyFitParamsTabHostFragment's tab strip and pager. Subclass bindings call this first
 * and unbind() it last; unbind() throws if called twice.
 */
public class BodyFitParamsTabHostFragment_ViewBinding implements Unbinder {
  private BodyFitParamsTabHostFragment target;

  @UiThread
  public BodyFitParamsTabHostFragment_ViewBinding(BodyFitParamsTabHostFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type. The host
    // layout must therefore contain both tab_layout and view_pager, even when usesTabLayout
    // returns false.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyFitParamsTabHostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
