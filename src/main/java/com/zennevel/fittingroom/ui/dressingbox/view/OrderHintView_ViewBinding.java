/*
 * Finds the status text view and loads one color and two drawables through ContextCompat, writing
 * each into the target's fields; unbind clears only the view reference and leaves the resource
 * values in place.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class OrderHintView_ViewBinding implements Unbinder {
  private OrderHintView target;

  @UiThread
  public OrderHintView_ViewBinding(OrderHintView view) {
    this(view, view);
  }

  @UiThread
  public OrderHintView_ViewBinding(OrderHintView target, View source) {
    this.target = target;

    target.textOrderStatus = Utils.findRequiredViewAsType(source, R.id.text_order_status, "field 'textOrderStatus'", TextView.class);
    // Resources come from the source view's context, and for bind(view) the source is the target
    // itself.
    Context context = source.getContext();
    target.notVipTextColor = ContextCompat.getColor(context, R.color.medel_main_color);
    target.notVipHintDrawable = ContextCompat.getDrawable(context, R.drawable.ic_order_hint_not_vip);
    target.vipHintDrawable = ContextCompat.getDrawable(context, R.drawable.ic_order_hint_vip);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHintView target = this.target;
    // A second unbind throws; OrderHintView avoids it by setting its unbinder to null after
    // unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOrderStatus = null;
  }
}
