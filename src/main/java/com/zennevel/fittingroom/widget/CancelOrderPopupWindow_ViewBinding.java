/*
 * Wires a CancelOrderPopupWindow's views by id. It assigns the confirm button and the list of five
 * check icons to the popup's fields. It sets click listeners that route confirm to onConfirm, each
 * of c0 to c4 and t0 to t4 to onReasonClick with the clicked view, and close to onCloseClick. Each
 * view with a listener is kept in a field so unbind can detach that listener later. unbind may run
 * only once; it nulls the popup's bound fields and the stored views.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class CancelOrderPopupWindow_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private CancelOrderPopupWindow target;

    /**
     * Each of these fields holds a view whose listener unbind must clear.
     */
    private View confirmView;
    private View c0View;
    private View c1View;
    private View c2View;
    private View c3View;
    private View c4View;
    private View t0View;
    private View t1View;
    private View t2View;
    private View t3View;
    private View t4View;
    private View closeView;

    @UiThread
    public CancelOrderPopupWindow_ViewBinding(CancelOrderPopupWindow target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method; findRequiredView throws if the id
        // is missing and names both in the message.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onConfirm'");
        // castView throws if the view with id confirm is not a Button, so the layout must use a
        // Button there.
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
        confirmView = view;
        // Debouncing drops rapid repeat taps, in addition to the submitting guard inside
        // onConfirm.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.c0, "method 'onReasonClick'");
        c0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed along so that onReasonClick can tell from its id
                // which reason was chosen.
                target.onReasonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.c1, "method 'onReasonClick'");
        c1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReasonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.c2, "method 'onReasonClick'");
        c2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReasonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.c3, "method 'onReasonClick'");
        c3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReasonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.c4, "method 'onReasonClick'");
        c4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReasonClick(p0);
            }
        });
        // The label views get the same handler as the icons, so tapping a reason's text also
        // selects it.
        view = Utils.findRequiredView(source, R.id.t0, "method 'onReasonClick'");
        t0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReasonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.t1, "method 'onReasonClick'");
        t1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReasonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.t2, "method 'onReasonClick'");
        t2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReasonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.t3, "method 'onReasonClick'");
        t3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReasonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.t4, "method 'onReasonClick'");
        t4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReasonClick(p0);
            }
        });
        // Close only dismisses; no reason is chosen and no request is made.
        view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });

        // The list is built in c0 to c4 order, which lets onReasonClick use checkers.get(i) for
        // reason i. Each view is looked up again by type, so c0 to c4 must be ImageButtons.
        target.checkers = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.c0, "field 'checkers'", ImageButton.class),
                Utils.findRequiredViewAsType(source, R.id.c1, "field 'checkers'", ImageButton.class),
                Utils.findRequiredViewAsType(source, R.id.c2, "field 'checkers'", ImageButton.class),
                Utils.findRequiredViewAsType(source, R.id.c3, "field 'checkers'", ImageButton.class),
                Utils.findRequiredViewAsType(source, R.id.c4, "field 'checkers'", ImageButton.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the popup's fields can still be cleared after this.target is set to
        // null.
        CancelOrderPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these drops the popup's references to the bound views.
        target.confirm = null;
        target.checkers = null;

        // Removing each listener drops the link that runs from the view back to the popup through
        // the anonymous listener.
        confirmView.setOnClickListener(null);
        confirmView = null;
        c0View.setOnClickListener(null);
        c0View = null;
        c1View.setOnClickListener(null);
        c1View = null;
        c2View.setOnClickListener(null);
        c2View = null;
        c3View.setOnClickListener(null);
        c3View = null;
        c4View.setOnClickListener(null);
        c4View = null;
        t0View.setOnClickListener(null);
        t0View = null;
        t1View.setOnClickListener(null);
        t1View = null;
        t2View.setOnClickListener(null);
        t2View = null;
        t3View.setOnClickListener(null);
        t3View = null;
        t4View.setOnClickListener(null);
        t4View = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
