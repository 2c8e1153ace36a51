/*
 * Fills RefundReasonPopupWindow's row list when ButterKnife.bind is called with the popup and its
 * content view, and clears it again on unbind. The eight rows are looked up under source by id,
 * cast to ViewGroup and gathered in id order.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class RefundReasonPopupWindow_ViewBinding implements Unbinder {
    private RefundReasonPopupWindow target;

    @UiThread
    public RefundReasonPopupWindow_ViewBinding(RefundReasonPopupWindow target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view that is not a ViewGroup throws, with
        // the quoted field name in the message. The list order fixes the index the popup later
        // reports.
        target.layoutRefundReasonList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.layout_refund_reason_0, "field 'layoutRefundReasonList'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.layout_refund_reason_1, "field 'layoutRefundReasonList'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.layout_refund_reason_2, "field 'layoutRefundReasonList'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.layout_refund_reason_3, "field 'layoutRefundReasonList'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.layout_refund_reason_4, "field 'layoutRefundReasonList'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.layout_refund_reason_5, "field 'layoutRefundReasonList'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.layout_refund_reason_6, "field 'layoutRefundReasonList'", ViewGroup.class),
                Utils.findRequiredViewAsType(source, R.id.layout_refund_reason_7, "field 'layoutRefundReasonList'", ViewGroup.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundReasonPopupWindow target = this.target;
        // A second unbind throws because the first one sets target to null, which also stops this
        // object from holding the popup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutRefundReasonList = null;
    }
}
