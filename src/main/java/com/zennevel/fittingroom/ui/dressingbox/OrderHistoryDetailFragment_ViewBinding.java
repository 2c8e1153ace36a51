/*
 * Binds OrderHistoryDetailFragment's five views and two colours from a view hierarchy. Views are
 * looked up as required and cast to their declared types. Colours are resolved once against the
 * hierarchy's context. unbind nulls only the view fields and may be called only once.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.AddressDisplayView;

public class OrderHistoryDetailFragment_ViewBinding implements Unbinder {
  private OrderHistoryDetailFragment target;

  @UiThread
  public OrderHistoryDetailFragment_ViewBinding(OrderHistoryDetailFragment target, View source) {
    this.target = target;

    target.layoutSkuList = Utils.findRequiredViewAsType(source, R.id.container, "field 'layoutSkuList'", LinearLayout.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
    target.textOrderStatus = Utils.findRequiredViewAsType(source, R.id.text_order_status, "field 'textOrderStatus'", TextView.class);
    target.textOrderTime = Utils.findRequiredViewAsType(source, R.id.text_order_time, "field 'textOrderTime'", TextView.class);
    target.addressDisplayView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressDisplayView'", AddressDisplayView.class);
    // The colours are resolved with the source view's context, so they follow that context's
    // resources and theme.
    Context context = source.getContext();
    target.successColor = ContextCompat.getColor(context, R.color.color_61cc99);
    target.failureColor = ContextCompat.getColor(context, R.color.color_fc9f43);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryDetailFragment target = this.target;
    // A repeated unbind throws, because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The colour ints are plain values, so they are left in place when unbinding.
    target.layoutSkuList = null;
    target.textOrderNumber = null;
    target.textOrderStatus = null;
    target.textOrderTime = null;
    target.addressDisplayView = null;
  }
}
