/*
 * Binds the dialog's view fields. The constructor finds each required view in the source view and
 * assigns it to the matching field on the dialog, and unbind clears those fields again. unbind may
 * run only once per binding, since it drops its target reference and throws on a second call.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class CreateMedelDialog_ViewBinding implements Unbinder {
    private CreateMedelDialog target;

    @UiThread
    public CreateMedelDialog_ViewBinding(CreateMedelDialog target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing one of these ids fails here instead of
        // leaving a null field.
        target.button_create_medel = Utils.findRequiredViewAsType(source, R.id.button_create_medel, "field 'button_create_medel'", Button.class);
        target.button_skip = Utils.findRequiredViewAsType(source, R.id.button_skip, "field 'button_skip'", Button.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'tvTitle'", TextView.class);
        target.buttonTopRightSkip = Utils.findRequiredView(source, R.id.button_top_right_skip, "field 'buttonTopRightSkip'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateMedelDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button_create_medel = null;
        target.button_skip = null;
        target.tvTitle = null;
        target.buttonTopRightSkip = null;
    }
}
