/*
 * Connects BrandItemsActivity's annotated view fields and click handlers to the views in its
 * layout. The one-argument constructor searches the window's decor view. The two-argument one
 * looks up each required view by id, failing with the quoted field or method name if a view is
 * missing, and attaches debouncing click listeners that call onShareClick and onCloseClick. unbind
 * nulls the activity's view fields, detaches both listeners and may run only once.
 */
package com.zennevel.fittingroom.ui.BrandItems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.set.Filterbar;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandItemsActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; a null value marks the bindings as already cleared.
     */
    private BrandItemsActivity target;
    private View btnShareView;
    /**
     * Kept so unbind can remove the close listener, since the close button has no field on the
     * activity.
     */
    private View btnCloseView;

    @UiThread
    public BrandItemsActivity_ViewBinding(BrandItemsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandItemsActivity_ViewBinding(final BrandItemsActivity target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        View view;
        // The share button is both a field and a click target, so its lookup message names both.
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onShareClick'");
        target.btnShare = view;
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.filterbar = Utils.findRequiredViewAsType(source, R.id.filterbar, "field 'filterbar'", Filterbar.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.spus_list, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandItemsActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.btnShare = null;
        target.banner = null;
        target.filterbar = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;

        btnShareView.setOnClickListener(null);
        btnShareView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
