/*
 * Connects OrderRefundReasonSuccessFragment to its inflated layout. It fills the coupon panel and
 * the two amount text views. It makes text_to_home both a field and a debounced click target for
 * onToHomeClick. It routes text_invite_friend clicks to onInviteFriendClick. unbind clears the
 * fields and both listeners exactly once.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderrefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class OrderRefundReasonSuccessFragment_ViewBinding implements Unbinder {
  private OrderRefundReasonSuccessFragment target;

  private View view2131363607;

  private View view2131363486;

  @UiThread
  public OrderRefundReasonSuccessFragment_ViewBinding(final OrderRefundReasonSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    // The panel is only shown or hidden, so it is bound as a plain View with no type check.
    target.containerCoupon = Utils.findRequiredView(source, R.id.container_coupon, "field 'containerCoupon'");
    target.textOldCouponMoney = Utils.findRequiredViewAsType(source, R.id.text_old_coupon_money, "field 'textOldCouponMoney'", TextView.class);
    target.textFreshCouponMoney = Utils.findRequiredViewAsType(source, R.id.text_fresh_coupon_money, "field 'textFreshCouponMoney'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.text_to_home, "field 'textToHome' and method 'onToHomeClick'");
    target.textToHome = Utils.castView(view, R.id.text_to_home, "field 'textToHome'", TextView.class);
    view2131363607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToHomeClick();
      }
    });
    // The invite view is only a click target, so no field keeps it beyond the stored listener
    // reference.
    view = Utils.findRequiredView(source, R.id.text_invite_friend, "method 'onInviteFriendClick'");
    view2131363486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteFriendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRefundReasonSuccessFragment target = this.target;
    // target doubles as a bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerCoupon = null;
    target.textOldCouponMoney = null;
    target.textFreshCouponMoney = null;
    target.textToHome = null;

    // Both listeners are removed so neither view keeps a reference to the fragment after
    // unbinding.
    view2131363607.setOnClickListener(null);
    view2131363607 = null;
    view2131363486.setOnClickListener(null);
    view2131363486 = null;
  }
}
