/*
 * Connects CollocationFragment's @BindView fields and @OnClick methods to views in an inflated
 * layout. The constructor looks up both recycler views and both order tabs, stores the tabs and
 * routes their clicks to onDefaultOrderClick and onNewOrderClick. unbind reverses this by nulling
 * the fragment fields and removing the click listeners, and it may run only once.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.collocation.CollocationRecyclerView;

public class CollocationFragment_ViewBinding implements Unbinder {

    private CollocationFragment target;
    /**
     * Kept so that unbind can remove the click listeners after the fragment fields are cleared.
     */
    private View defaultOrderClickView;

    private View newOrderClickView;

    @UiThread
    public CollocationFragment_ViewBinding(CollocationFragment target, View source) {
        this.target = target;
        // Butter Knife's findRequiredView helpers fail with an exception naming the field when the
        // id is not in the layout.
        target.recyclerViewDefaultCollocation = Utils.findRequiredViewAsType(
                source, R.id.recycler_view_default_collocation, "field 'recyclerViewDefaultCollocation'",
                CollocationRecyclerView.class);
        target.recyclerViewNewCollocation = Utils.findRequiredViewAsType(
                source, R.id.recycler_view_new_collocation, "field 'recyclerViewNewCollocation'",
                CollocationRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.text_default_order, "field 'textDefaultOrder' and method 'onDefaultOrderClick'");
        target.textDefaultOrder = Utils.castView(view, R.id.text_default_order, "field 'textDefaultOrder'", TextView.class);
        defaultOrderClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not switch
        // tabs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDefaultOrderClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_new_order, "field 'textNewOrder' and method 'onNewOrderClick'");
        target.textNewOrder = Utils.castView(view, R.id.text_new_order, "field 'textNewOrder'", TextView.class);
        newOrderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNewOrderClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CollocationFragment target = this.target;
        // A second unbind throws, because the target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerViewDefaultCollocation = null;
        target.recyclerViewNewCollocation = null;
        target.textDefaultOrder = null;
        target.textNewOrder = null;
        defaultOrderClickView.setOnClickListener(null);
        defaultOrderClickView = null;
        newOrderClickView.setOnClickListener(null);
        newOrderClickView = null;
    }
}
