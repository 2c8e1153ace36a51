/*
 * Binds ListCounterView's scrollToTop field from the source view, failing if that view is missing,
 * and clears the field on unbind.
 */
package com.zennevel.fittingroom.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class ListCounterView_ViewBinding implements Unbinder {
  private ListCounterView target;

  @UiThread
  public ListCounterView_ViewBinding(ListCounterView target) {
    this(target, target);
  }

  @UiThread
  public ListCounterView_ViewBinding(ListCounterView target, View source) {
    this.target = target;

    target.scrollToTop = Utils.findRequiredView(source, R.id.scroll_to_top, "field 'scrollToTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCounterView target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollToTop = null;
  }
}
