/*
 * Built by ButterKnife.bind for an OrderEmptyView: it finds the description text and the shop
 * image in the inflated layout, writes the text view into the target's package-private field and
 * routes image clicks to onBrowerClick; unbind undoes both.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class OrderEmptyView_ViewBinding implements Unbinder {
  private OrderEmptyView target;

  private View imgToShopView;

  @UiThread
  public OrderEmptyView_ViewBinding(OrderEmptyView view) {
    this(view, view);
  }

  @UiThread
  public OrderEmptyView_ViewBinding(final OrderEmptyView target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent and name the field or method from the
    // description string, so a layout without either id fails at bind time.
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_to_shop, "method 'onBrowerClick'");
    imgToShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrowerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEmptyView target = this.target;
    // A second unbind on the same instance throws here; the view rebinds on every attach, so each
    // detach unbinds a fresh binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDesc = null;

    imgToShopView.setOnClickListener(null);
    imgToShopView = null;
  }
}
