/*
 * Connects LogisticPopupWindow's three annotated fields to the views under source, and routes
 * text_confirm taps to onConfirmClick through a debounced listener. unbind undoes this once: it
 * nulls the fields and detaches the listener, and a second call throws IllegalStateException.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class LogisticPopupWindow_ViewBinding implements Unbinder {
    private LogisticPopupWindow target;

    /**
     * The popup has no field for the confirm view, so this reference is what lets unbind remove
     * its listener.
     */
    private View viewTextConfirm;

    @UiThread
    public LogisticPopupWindow_ViewBinding(final LogisticPopupWindow target, View source) {
        this.target = target;

        View view;
        // Each typed lookup throws IllegalStateException if the id is missing under source or the
        // view is not of the given class.
        target.textExpressName = Utils.findRequiredViewAsType(source, R.id.text_express_name, "field 'textExpressName'", TextView.class);
        target.textExpressNumber = Utils.findRequiredViewAsType(source, R.id.text_express_number, "field 'textExpressNumber'", TextView.class);
        target.containerLogistic = Utils.findRequiredViewAsType(source, R.id.container_logistic, "field 'containerLogistic'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.text_confirm, "method 'onConfirmClick'");
        viewTextConfirm = view;
        // Debounced, so a rapid second tap before the first is handled does not call
        // onConfirmClick twice.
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
        LogisticPopupWindow target = this.target;
        // A null target means unbind already ran, so a second call fails here before anything is
        // changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textExpressName = null;
        target.textExpressNumber = null;
        target.containerLogistic = null;

        // Detaching the listener releases the anonymous class that captured the popup.
        viewTextConfirm.setOnClickListener(null);
        viewTextConfirm = null;
    }
}
