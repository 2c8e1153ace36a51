/*
 * Binds the order detail fragment's views from its inflated layout and wires the confirm view to
 * onPayClick. The constructor looks up every view by id and throws, naming the field, if an id is
 * missing or a view has the wrong type. unbind later nulls the same fields and detaches the click
 * listener. Construction and unbind each happen once, in that order, on the UI thread.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.AddressDisplayView;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind nulls it, which is how a second unbind is detected.
   */
  private OrderDetailFragment target;

  /**
   * Holds the confirm view so unbind can remove its listener after the fragment's own field is
   * cleared.
   */
  private View view2131363436;

  @UiThread
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    View view;
    target.imgOrderStatus = Utils.findRequiredViewAsType(source, R.id.img_order_status, "field 'imgOrderStatus'", ImageView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textTopButton = Utils.findRequiredViewAsType(source, R.id.text_top_button, "field 'textTopButton'", TextView.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
    target.textOrderTime = Utils.findRequiredViewAsType(source, R.id.text_order_time, "field 'textOrderTime'", TextView.class);
    target.textOrderHint = Utils.findRequiredViewAsType(source, R.id.order_hint, "field 'textOrderHint'", TextView.class);
    target.containerProduct = Utils.findRequiredViewAsType(source, R.id.container_product, "field 'containerProduct'", LinearLayout.class);
    // A single lookup serves both the field and the click handler, so the failure message names
    // both.
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onPayClick'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    view2131363436 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // dispatched, so a rapid double tap does not call onPayClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
    target.dividerOrderTime = Utils.findRequiredView(source, R.id.divider_order_time, "field 'dividerOrderTime'");
    target.addressDisplayView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressDisplayView'", AddressDisplayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailFragment target = this.target;
    // A second unbind fails here instead of nulling fields on a fragment that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOrderStatus = null;
    target.textStatus = null;
    target.textTopButton = null;
    target.textOrderNumber = null;
    target.textOrderTime = null;
    target.textOrderHint = null;
    target.containerProduct = null;
    target.textConfirm = null;
    target.dividerOrderTime = null;
    target.addressDisplayView = null;

    // Removing the listener drops the anonymous class's hold on the fragment, which it captured
    // through the final target parameter.
    view2131363436.setOnClickListener(null);
    view2131363436 = null;
  }
}
