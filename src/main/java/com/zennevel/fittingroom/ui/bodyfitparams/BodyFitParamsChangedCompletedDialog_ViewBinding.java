/*
 * Connects a BodyFitParamsChangedCompletedDialog to its inflated view. The constructor finds
 * btn_completed and sends its clicks to the dialog's completed(). unbind() removes that listener
 * and drops both references.
 */
package com.zennevel.fittingroom.ui.bodyfitparams;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class BodyFitParamsChangedCompletedDialog_ViewBinding implements Unbinder {

    private BodyFitParamsChangedCompletedDialog target;

    private View completedView;

    @UiThread
    public BodyFitParamsChangedCompletedDialog_ViewBinding(final BodyFitParamsChangedCompletedDialog target, View source) {
        this.target = target;

        completedView = Utils.findRequiredView(source, R.id.btn_completed, "method 'completed'");
        completedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.completed();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target marks bindings that are already cleared, so a second unbind throws instead
        // of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        completedView.setOnClickListener(null);
        completedView = null;
    }
}
