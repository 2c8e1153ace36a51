/*
 * Connects the refund fragment to its layout. The constructor looks up each required view by id,
 * stores it in the matching fragment field, and attaches debouncing click listeners to the
 * confirm, address and pickup-time areas that call onConfirmClick, onAddressClick and
 * onReserveTimeClick. Three view fields keep those clickable views so unbind can remove their
 * listeners, and unbind clears every field it set and may run only once.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderrefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.AddressDisplayView;

public class OrderRefundFragment_ViewBinding implements Unbinder {
  private OrderRefundFragment target;

  /**
   * The confirm view, kept so unbind can detach its listener.
   */
  private View view2131363436;

  /**
   * The address area, kept so unbind can detach its listener.
   */
  private View view2131361857;

  /**
   * The pickup-time area, kept so unbind can detach its listener.
   */
  private View view2131363109;

  @UiThread
  public OrderRefundFragment_ViewBinding(final OrderRefundFragment target, View source) {
    this.target = target;

    View view;
    // Each description string names the field or method, and it appears in the error thrown when a
    // required view is missing or has the wrong type.
    target.layoutSkuList = Utils.findRequiredViewAsType(source, R.id.layout_sku_list, "field 'layoutSkuList'", LinearLayout.class);
    target.textReserveTime = Utils.findRequiredViewAsType(source, R.id.text_reserve_time, "field 'textReserveTime'", TextView.class);
    target.textHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'textHint'", TextView.class);
    target.textOrderTime = Utils.findRequiredViewAsType(source, R.id.text_order_time, "field 'textOrderTime'", TextView.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", AddressDisplayView.class);
    target.statusContainer = Utils.findRequiredView(source, R.id.status_container, "field 'statusContainer'");
    view = Utils.findRequiredView(source, R.id.text_confirm, "method 'onConfirmClick'");
    view2131363436 = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_click_area, "method 'onAddressClick'");
    view2131361857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_time_click_area, "method 'onReserveTimeClick'");
    view2131363109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReserveTimeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRefundFragment target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSkuList = null;
    target.textReserveTime = null;
    target.textHint = null;
    target.textOrderTime = null;
    target.textOrderNumber = null;
    target.addressView = null;
    target.statusContainer = null;

    // Listeners are removed before the references are dropped, so the views stop holding onto the
    // fragment.
    view2131363436.setOnClickListener(null);
    view2131363436 = null;
    view2131361857.setOnClickListener(null);
    view2131361857 = null;
    view2131363109.setOnClickListener(null);
    view2131363109 = null;
  }
}
