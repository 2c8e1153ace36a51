/*
 * Binds the dialog's four view fields from the inflated root by id. unbind clears them again, so
 * the dialog's null checks skip updates once its view is gone.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class PopUpActivityDialog_ViewBinding implements Unbinder {
    private PopUpActivityDialog target;

    @UiThread
    public PopUpActivityDialog_ViewBinding(PopUpActivityDialog target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field when the id is missing
        // from the layout, and the image lookup also checks the view's type.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.viewClose = Utils.findRequiredView(source, R.id.view_close, "field 'viewClose'");
        target.viewOpen = Utils.findRequiredView(source, R.id.view_open, "field 'viewOpen'");
        target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    }

    @CallSuper
    @Override
    public void unbind() {
        PopUpActivityDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.viewClose = null;
        target.viewOpen = null;
        target.layoutMain = null;
    }
}
