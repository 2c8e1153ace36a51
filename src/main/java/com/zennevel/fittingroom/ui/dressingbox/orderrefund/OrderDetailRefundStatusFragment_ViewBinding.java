/*
 * Connects the refund status fragment to its layout. The constructor looks up each view by id,
 * casts it to the field's type, stores it on the fragment, and wires clicks on the confirm view to
 * onConfirmClick. unbind reverses this by clearing every field and the click listener, and it may
 * run only once per binding.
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

public class OrderDetailRefundStatusFragment_ViewBinding implements Unbinder {
    private OrderDetailRefundStatusFragment target;

    /**
     * Kept so unbind can remove the click listener installed on the confirm view.
     */
    private View view2131363436;

    @UiThread
    public OrderDetailRefundStatusFragment_ViewBinding(final OrderDetailRefundStatusFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has a
        // different type; the quoted text names the field in that error.
        target.textSecondTitle = Utils.findRequiredViewAsType(source, R.id.text_second_title, "field 'textSecondTitle'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onConfirmClick'");
        target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
        view2131363436 = view;
        // The debouncing listener ignores a click that arrives right after an earlier one, so a
        // quick double tap does not call onConfirmClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
        target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
        target.textOrderTime = Utils.findRequiredViewAsType(source, R.id.text_order_time, "field 'textOrderTime'", TextView.class);
        target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
        target.statusContainer = Utils.findRequiredView(source, R.id.status_container, "field 'statusContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailRefundStatusFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textSecondTitle = null;
        target.textTitle = null;
        target.container = null;
        target.textConfirm = null;
        target.textOrderNumber = null;
        target.textOrderTime = null;
        target.textStatus = null;
        target.statusContainer = null;

        view2131363436.setOnClickListener(null);
        view2131363436 = null;
    }
}
