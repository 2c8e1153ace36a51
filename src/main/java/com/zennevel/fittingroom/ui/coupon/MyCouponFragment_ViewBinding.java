/*
 * Looks up the coupon screen's views in the given root view and stores them in the target
 * fragment's fields. It also wires three of those views to the fragment's click handlers through
 * debouncing listeners. The constructor must run once the fragment's layout exists, because each
 * lookup is required and fails if the id is absent. unbind clears every field the constructor set
 * and detaches the three listeners through the retained view references; a second unbind call
 * throws instead of repeating the work.
 */
package com.zennevel.fittingroom.ui.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class MyCouponFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as released.
   */
  private MyCouponFragment target;

  /**
   * Kept so unbind can remove the confirm listener even after the fragment's textConfirm field has
   * been cleared.
   */
  private View view2131363436;

  private View view2131361972;

  private View view2131363460;

  @UiThread
  public MyCouponFragment_ViewBinding(final MyCouponFragment target, View source) {
    this.target = target;

    View view;
    target.containerCoupon = Utils.findRequiredViewAsType(source, R.id.container_coupon, "field 'containerCoupon'", LinearLayout.class);
    target.networkErrPage = Utils.findRequiredView(source, R.id.view_network_err, "field 'networkErrPage'");
    target.topBackground = Utils.findRequiredView(source, R.id.top_background, "field 'topBackground'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onConfirmClick'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    view2131363436 = view;
    // The debouncing listener makes a burst of taps trigger onConfirmClick once rather than
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    target.editTextCoupon = Utils.findRequiredViewAsType(source, R.id.edittext_coupon, "field 'editTextCoupon'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_input, "field 'btnClear' and method 'onClearInputClick'");
    // btnClear is stored as a plain View, so no cast is needed.
    target.btnClear = view;
    view2131361972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearInputClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_exchange, "field 'textExchange' and method 'onTextExchangeClick'");
    target.textExchange = Utils.castView(view, R.id.text_exchange, "field 'textExchange'", TextView.class);
    view2131363460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextExchangeClick();
      }
    });
    target.groupNoCoupon = Utils.findRequiredViewAsType(source, R.id.group_no_coupon, "field 'groupNoCoupon'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponFragment target = this.target;
    // This guard makes unbind single-use: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerCoupon = null;
    target.networkErrPage = null;
    target.topBackground = null;
    target.scrollView = null;
    target.textConfirm = null;
    target.editTextCoupon = null;
    target.btnClear = null;
    target.textExchange = null;
    target.groupNoCoupon = null;

    // Listeners are removed through the retained views rather than the target's fields, since
    // those fields were just set to null.
    view2131363436.setOnClickListener(null);
    view2131363436 = null;
    view2131361972.setOnClickListener(null);
    view2131361972 = null;
    view2131363460.setOnClickListener(null);
    view2131363460 = null;
  }
}
