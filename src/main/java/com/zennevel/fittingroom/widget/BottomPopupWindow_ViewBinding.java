/*
 * Connects the confirm and cancel views of a BottomPopupWindow layout to its onConfirmClick and
 * onCancelClick methods. The constructor does all the wiring and keeps the views so that unbind
 * can remove the listeners; unbind may run only once.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class BottomPopupWindow_ViewBinding implements Unbinder {
    private BottomPopupWindow target;

    private View textConfirmView;
    private View textCancelView;

    @UiThread
    public BottomPopupWindow_ViewBinding(BottomPopupWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names the method in that error.
        view = Utils.findRequiredView(source, R.id.text_confirm, "method 'onConfirmClick'");
        textConfirmView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_cancel, "method 'onCancelClick'");
        textCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        textConfirmView.setOnClickListener(null);
        textConfirmView = null;
        textCancelView.setOnClickListener(null);
        textCancelView = null;
    }
}
