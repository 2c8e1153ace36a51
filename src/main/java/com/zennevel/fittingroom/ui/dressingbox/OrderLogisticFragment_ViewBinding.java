/*
 * Butter Knife binding that takes the logistic screen's name label, number label and row container
 * from the inflated layout. On unbind it nulls all three, so the fragment drops its view
 * references.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class OrderLogisticFragment_ViewBinding implements Unbinder {
  private OrderLogisticFragment target;

  @UiThread
  public OrderLogisticFragment_ViewBinding(OrderLogisticFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's type does not match, and the quoted
    // field name appears in that exception.
    target.textLogisticName = Utils.findRequiredViewAsType(source, R.id.text_logistic_name, "field 'textLogisticName'", TextView.class);
    target.textLogisticNumber = Utils.findRequiredViewAsType(source, R.id.text_logistic_number, "field 'textLogisticNumber'", TextView.class);
    target.layoutLogisticList = Utils.findRequiredViewAsType(source, R.id.layout_logistic_list, "field 'layoutLogisticList'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLogisticFragment target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLogisticName = null;
    target.textLogisticNumber = null;
    target.layoutLogisticList = null;
  }
}
