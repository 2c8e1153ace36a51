/*
 * Connects OrderRefundReasonFragment to its inflated layout. It fills the subtitle and container
 * fields and routes debounced clicks on text_confirm to onConfirmClick. unbind undoes all of this
 * once.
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

public class OrderRefundReasonFragment_ViewBinding implements Unbinder {
  private OrderRefundReasonFragment target;

  private View view2131363436;

  @UiThread
  public OrderRefundReasonFragment_ViewBinding(final OrderRefundReasonFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view has a different
    // type, so the layout must keep these ids and types.
    target.textSecondTitle = Utils.findRequiredViewAsType(source, R.id.text_second_title, "field 'textSecondTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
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
    OrderRefundReasonFragment target = this.target;
    // target doubles as a bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSecondTitle = null;
    target.container = null;

    // Removing the listener drops the reference from the confirm view back to the fragment.
    view2131363436.setOnClickListener(null);
    view2131363436 = null;
  }
}
