/*
 * ButterKnife binding for CollocationSkusFragment: the constructor finds the list view and the
 * optional ordering picker in source and assigns them to the fragment, and unbind clears both so
 * the fragment no longer holds the views.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.CollocationSkusRecyclerView;
import com.zennevel.fittingroom.widget.collocation.CollocationSkuOrderingStrategyPicker;

public class CollocationSkusFragment_ViewBinding implements Unbinder {
    private CollocationSkusFragment target;

    @UiThread
    public CollocationSkusFragment_ViewBinding(CollocationSkusFragment target, View source) {
        this.target = target;

        // A missing collocation_skus_view throws, so the layout must contain it.
        target.mCollocationSkusView = Utils.findRequiredViewAsType(source, R.id.collocation_skus_view, "field 'mCollocationSkusView'", CollocationSkusRecyclerView.class);
        // Gives null when order_picker is absent, which is why the fragment null-checks the
        // picker.
        target.orderingStrategyPicker = Utils.findOptionalViewAsType(source, R.id.order_picker, "field 'orderingStrategyPicker'", CollocationSkuOrderingStrategyPicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollocationSkusFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCollocationSkusView = null;
        target.orderingStrategyPicker = null;
    }
}
