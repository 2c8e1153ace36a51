/*
 * Connects FittingHistoryCollocationFragment's layoutEmpty and recyclerView fields to views found
 * by id under a source view. unbind reverses this by clearing both fields. ButterKnife's required
 * lookups throw if an id is missing or the view has the wrong type.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.collocation.CollocationRecyclerView;

public class FittingHistoryCollocationFragment_ViewBinding implements Unbinder {
    private FittingHistoryCollocationFragment target;

    @UiThread
    public FittingHistoryCollocationFragment_ViewBinding(FittingHistoryCollocationFragment target, View source) {
        this.target = target;

        target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", CollocationRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FittingHistoryCollocationFragment target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutEmpty = null;
        target.recyclerView = null;
    }
}
