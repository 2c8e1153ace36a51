/*
 * Connects a BoxOrderSuccessFragment to its inflated layout. The constructor looks up the coupon
 * container, two coupon amount labels and the order link, and stores them in the fragment's
 * fields. It also attaches debounced click listeners that call onToOrderClick and
 * onInviteFriendClick. unbind reverses all of this by nulling the fields and detaching both
 * listeners, and it may run only once per binding.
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

public class BoxOrderSuccessFragment_ViewBinding implements Unbinder {
    private BoxOrderSuccessFragment target;

    /**
     * These click targets are kept so unbind can detach their listeners. The invite view is held
     * only here and not in any fragment field.
     */
    private View view2131363608;
    private View view2131363486;

    @UiThread
    public BoxOrderSuccessFragment_ViewBinding(final BoxOrderSuccessFragment target, View source) {
        this.target = target;

        View view;
        target.containerCoupon = Utils.findRequiredView(source, R.id.container_coupon, "field 'containerCoupon'");
        target.textOldCouponMoney = Utils.findRequiredViewAsType(source, R.id.text_old_coupon_money, "field 'textOldCouponMoney'", TextView.class);
        target.textFreshCouponMoney = Utils.findRequiredViewAsType(source, R.id.text_fresh_coupon_money, "field 'textFreshCouponMoney'", TextView.class);
        // One lookup serves both the textToOrder field and its click handler, so the description
        // names both for the error that is thrown when the view is missing.
        view = Utils.findRequiredView(source, R.id.text_to_order, "field 'textToOrder' and method 'onToOrderClick'");
        target.textToOrder = Utils.castView(view, R.id.text_to_order, "field 'textToOrder'", TextView.class);
        view2131363608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToOrderClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.to_invite, "method 'onInviteFriendClick'");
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
        BoxOrderSuccessFragment target = this.target;
        // A second unbind fails fast here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerCoupon = null;
        target.textOldCouponMoney = null;
        target.textFreshCouponMoney = null;
        target.textToOrder = null;

        view2131363608.setOnClickListener(null);
        view2131363608 = null;
        view2131363486.setOnClickListener(null);
        view2131363486 = null;
    }
}
