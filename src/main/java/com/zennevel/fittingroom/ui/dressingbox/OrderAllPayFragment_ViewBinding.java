/*
 * Binds OrderAllPayFragment's views and click handlers to a view hierarchy and releases them
 * again. The constructor looks up four required views and wires click listeners on two of them. It
 * keeps those two views so that unbind can later clear their listeners and null out the fragment's
 * fields. unbind may run only once for each binding.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class OrderAllPayFragment_ViewBinding implements Unbinder {
  private OrderAllPayFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View textToHomeClickView;

  private View inviteFriendClickView;

  @UiThread
  public OrderAllPayFragment_ViewBinding(final OrderAllPayFragment target, View source) {
    this.target = target;

    View view;
    target.containerCoupon = Utils.findRequiredView(source, R.id.container_coupon, "field 'containerCoupon'");
    target.textOldCouponMoney = Utils.findRequiredViewAsType(source, R.id.text_old_coupon_money, "field 'textOldCouponMoney'", TextView.class);
    target.textFreshCouponMoney = Utils.findRequiredViewAsType(source, R.id.text_fresh_coupon_money, "field 'textFreshCouponMoney'", TextView.class);
    // One lookup serves both the textToHome field and its click handler, which is why the message
    // names both.
    view = Utils.findRequiredView(source, R.id.text_to_home, "field 'textToHome' and method 'onToHomeClick'");
    target.textToHome = Utils.castView(view, R.id.text_to_home, "field 'textToHome'", TextView.class);
    textToHomeClickView = view;
    // The debouncing listener passes clicks through to the fragment's handlers, so the handlers
    // must stay non-private.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToHomeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_invite_friend, "method 'onInviteFriendClick'");
    inviteFriendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onInviteFriendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAllPayFragment target = this.target;
    // A second unbind throws, because target has already been cleared to mark the binding as
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerCoupon = null;
    target.textOldCouponMoney = null;
    target.textFreshCouponMoney = null;
    target.textToHome = null;

    // Clearing the listeners drops their reference back to the fragment.
    textToHomeClickView.setOnClickListener(null);
    textToHomeClickView = null;
    inviteFriendClickView.setOnClickListener(null);
    inviteFriendClickView = null;
  }
}
