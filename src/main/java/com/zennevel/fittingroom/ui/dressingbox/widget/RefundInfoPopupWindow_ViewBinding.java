/*
 * Binds RefundInfoPopupWindow's two text fields to the views under source. It routes the
 * modification view to onCancelClick and the appointment button to onConfirmClick through
 * debounced listeners. unbind nulls the fields and removes both listeners, and it can succeed only
 * once.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class RefundInfoPopupWindow_ViewBinding implements Unbinder {
    private RefundInfoPopupWindow target;

    /**
     * Both stored views have listeners but no field on the popup, so unbind reaches them only
     * through these references.
     */
    private View viewModification;

    private View viewBtnConfirmAppointment;

    @UiThread
    public RefundInfoPopupWindow_ViewBinding(final RefundInfoPopupWindow target, View source) {
        this.target = target;

        View view;
        // Required lookups throw IllegalStateException when an id is missing or of another type,
        // so a layout without these views fails at bind time, not on first use.
        target.textAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
        // The modification id is tied to onCancelClick, not to any method named after it.
        view = Utils.findRequiredView(source, R.id.modification, "method 'onCancelClick'");
        viewModification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_appointment, "method 'onConfirmClick'");
        viewBtnConfirmAppointment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundInfoPopupWindow target = this.target;
        // A second unbind finds target null and throws before touching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textAddress = null;
        target.textTime = null;

        // Removing the listeners releases the anonymous classes that captured the popup.
        viewModification.setOnClickListener(null);
        viewModification = null;
        viewBtnConfirmAppointment.setOnClickListener(null);
        viewBtnConfirmAppointment = null;
    }
}
