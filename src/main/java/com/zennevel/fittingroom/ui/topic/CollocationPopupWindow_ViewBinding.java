/*
 * Binds the popup's view pager from the source view when the binding is built and nulls it again
 * on unbind. The target field doubles as the live flag, so the constructor must run first and a
 * second unbind throws.
 */
package com.zennevel.fittingroom.ui.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills CollocationPopupWindow's pager. unbind() clears it and throws if called twice.
 */
public class CollocationPopupWindow_ViewBinding implements Unbinder {
  private CollocationPopupWindow target;

  @UiThread
  public CollocationPopupWindow_ViewBinding(CollocationPopupWindow target, View source) {
    this.target = target;

    // The lookup throws if the source lacks R.id.viewpager or that view is not a ViewPager, so a
    // wrong layout fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
