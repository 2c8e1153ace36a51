/*
 * Binds NewMarketFragment's pager and its three two-element tab lists from the inflated view.
 * unbind clears them again and throws if it is called a second time.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class NewMarketFragment_ViewBinding implements Unbinder {
  private NewMarketFragment target;

  @UiThread
  public NewMarketFragment_ViewBinding(NewMarketFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Each list is built in a fixed order, brand first then category, and the fragment relies on
    // this order to match tabs to pager positions. Every id is required, so a missing one fails
    // the whole binding.
    target.tabLayoutList = Utils.listOf(
        Utils.findRequiredView(source, R.id.layout_brand, "field 'tabLayoutList'"), 
        Utils.findRequiredView(source, R.id.layout_category, "field 'tabLayoutList'"));
    target.tabTexList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text_brand, "field 'tabTexList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_category, "field 'tabTexList'", TextView.class));
    target.tabLineList = Utils.listOf(
        Utils.findRequiredView(source, R.id.view_brand_line, "field 'tabLineList'"), 
        Utils.findRequiredView(source, R.id.view_category_line, "field 'tabLineList'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.viewPager = null;
    target.tabLayoutList = null;
    target.tabTexList = null;
    target.tabLineList = null;
  }
}
