/*
 * Fills and clears the view fields of an OrderHistoryHolder from a row view. The constructor looks
 * up each id in the source view and assigns it, throwing with the field name in the message when a
 * required view is missing or, for typed fields, is of the wrong class. unbind nulls every bound
 * field and refuses a second call.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class OrderHistoryHolder_ViewBinding implements Unbinder {
  private OrderHistoryHolder target;

  @UiThread
  public OrderHistoryHolder_ViewBinding(OrderHistoryHolder target, View source) {
    this.target = target;

    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
    target.textOrderTime = Utils.findRequiredViewAsType(source, R.id.text_order_time, "field 'textOrderTime'", TextView.class);
    target.textTotalPirce = Utils.findRequiredViewAsType(source, R.id.text_total_pirce, "field 'textTotalPirce'", TextView.class);
    // The slot containers stay plain View, and the holder casts their children itself.
    target.skuImg0 = Utils.findRequiredView(source, R.id.layout_sku_0, "field 'skuImg0'");
    target.skuImg1 = Utils.findRequiredView(source, R.id.layout_sku_1, "field 'skuImg1'");
    target.skuImg2 = Utils.findRequiredView(source, R.id.layout_sku_2, "field 'skuImg2'");
    target.skuImg3 = Utils.findRequiredView(source, R.id.layout_sku_3, "field 'skuImg3'");
    target.skuImg4 = Utils.findRequiredView(source, R.id.layout_sku_4, "field 'skuImg4'");
    target.imageStatus = Utils.findRequiredViewAsType(source, R.id.image_status, "field 'imageStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing an
    // already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOrderNumber = null;
    target.textOrderTime = null;
    target.textTotalPirce = null;
    target.skuImg0 = null;
    target.skuImg1 = null;
    target.skuImg2 = null;
    target.skuImg3 = null;
    target.skuImg4 = null;
    target.imageStatus = null;
  }
}
