/*
 * Binds the pre-return fragment's title and subtitle views and routes clicks on the confirm view
 * to onConfirmClick. The constructor's lookups throw, naming the field or method, if an id is
 * missing or a view has the wrong type. unbind reverses each binding once.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class OrderDetailPreReturnFragment_ViewBinding implements Unbinder {
  private OrderDetailPreReturnFragment target;

  /**
   * Kept only so unbind can remove the click listener, because the fragment has no field for the
   * confirm view.
   */
  private View view2131363436;

  @UiThread
  public OrderDetailPreReturnFragment_ViewBinding(final OrderDetailPreReturnFragment target,
      View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textSubTitle = Utils.findRequiredViewAsType(source, R.id.text_sub_title, "field 'textSubTitle'", TextView.class);
    // No type cast is needed because only a listener is attached here, with no field to assign.
    view = Utils.findRequiredView(source, R.id.text_confirm, "method 'onConfirmClick'");
    view2131363436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailPreReturnFragment target = this.target;
    // Guards against a second unbind once target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textSubTitle = null;

    view2131363436.setOnClickListener(null);
    view2131363436 = null;
  }
}
