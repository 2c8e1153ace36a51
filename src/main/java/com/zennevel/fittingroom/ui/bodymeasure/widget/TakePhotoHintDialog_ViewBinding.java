/*
 * Binds the dialog's buttonConfirm field to the TextView with id text_confirm inside the source
 * view, and clears that field again on unbind.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class TakePhotoHintDialog_ViewBinding implements Unbinder {
    private TakePhotoHintDialog target;

    @UiThread
    public TakePhotoHintDialog_ViewBinding(TakePhotoHintDialog target, View source) {
        this.target = target;

        // Fails right away if the id is missing or the view is not a TextView.
        target.buttonConfirm = Utils.findRequiredViewAsType(source, R.id.text_confirm, "field 'buttonConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakePhotoHintDialog target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonConfirm = null;
    }
}
