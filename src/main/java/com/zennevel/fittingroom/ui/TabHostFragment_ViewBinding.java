/*
 * Looks up tab_layout and view_pager when constructed, throwing if either is missing. tab_layout
 * is taken as a plain View with no type check, so any widget there binds, while view_pager must be
 * a ViewPager; unbind() nulls both fields.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills TabHostFragment's tab strip and pager. Subclass bindings call this first and unbind() it
 * last; unbind() throws if called twice.
 */
public class TabHostFragment_ViewBinding implements Unbinder {
  private TabHostFragment target;

  @UiThread
  public TabHostFragment_ViewBinding(TabHostFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabHostFragment target = this.target;
    // A cleared target means a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
