/*
 * Looks up view_pager in the given root as soon as it is constructed and throws if it is missing
 * or not a ViewPager, so the fragment can rely on viewPager being set while bound.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills NewCategoryFragment's viewPager view. unbind() clears them and throws if called twice.
 */
public class NewCategoryFragment_ViewBinding implements Unbinder {
  private NewCategoryFragment target;

  @UiThread
  public NewCategoryFragment_ViewBinding(NewCategoryFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCategoryFragment target = this.target;
    // A null target marks this binding as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
