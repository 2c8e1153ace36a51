/*
 * Connects SimpleBoxView's fields and click handlers to the views in its layout when
 * ButterKnife.bind(this) runs, and undoes both in unbind. Each clickable view is kept in its own
 * field so that unbind can later remove its listener. Clearing the target reference on unbind
 * makes a second unbind fail.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class SimpleBoxView_ViewBinding implements Unbinder {
    private SimpleBoxView target;

    private View viewText;
    private View viewImage1;
    private View viewImage2;
    private View viewImage3;
    private View viewImage4;
    private View viewImage5;
    private View viewOrderHistory;

    @UiThread
    public SimpleBoxView_ViewBinding(SimpleBoxView target) {
        // Uses the view itself as the root to search, which matches how SimpleBoxView calls bind.
        this(target, target);
    }

    @UiThread
    public SimpleBoxView_ViewBinding(final SimpleBoxView target, View source) {
        this.target = target;

        View view;
        target.images = Utils.findRequiredView(source, R.id.images, "field 'images'");
        // The text view is both the hint field and the checkLogin tap target, so a single lookup
        // sets both.
        view = Utils.findRequiredView(source, R.id.text, "field 'hint' and method 'checkLogin'");
        target.hint = view;
        viewText = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread, so a quick double tap calls checkLogin only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.checkLogin();
            }
        });
        // Each of the five images gets its own listener that forwards the tapped view to order.
        // The same ids are looked up again below to build imageList.
        view = Utils.findRequiredView(source, R.id.image_1, "method 'order'");
        viewImage1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.order(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_2, "method 'order'");
        viewImage2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.order(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_3, "method 'order'");
        viewImage3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.order(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_4, "method 'order'");
        viewImage4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.order(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_5, "method 'order'");
        viewImage5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.order(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_history, "method 'toOrderHistory'");
        viewOrderHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toOrderHistory();
            }
        });
        // The order image_1 to image_5 fixes the slot index that setImage uses.
        // findRequiredViewAsType throws if any id is missing or is not a SimpleDraweeView.
        target.imageList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.image_1, "field 'imageList'", SimpleDraweeView.class),
                Utils.findRequiredViewAsType(source, R.id.image_2, "field 'imageList'", SimpleDraweeView.class),
                Utils.findRequiredViewAsType(source, R.id.image_3, "field 'imageList'", SimpleDraweeView.class),
                Utils.findRequiredViewAsType(source, R.id.image_4, "field 'imageList'", SimpleDraweeView.class),
                Utils.findRequiredViewAsType(source, R.id.image_5, "field 'imageList'", SimpleDraweeView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleBoxView target = this.target;
        // Throws on a second call, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and removing the click listeners drops the references to the view, so
        // clicks after unbind no longer reach its methods.
        target.images = null;
        target.hint = null;
        target.imageList = null;

        viewText.setOnClickListener(null);
        viewText = null;
        viewImage1.setOnClickListener(null);
        viewImage1 = null;
        viewImage2.setOnClickListener(null);
        viewImage2 = null;
        viewImage3.setOnClickListener(null);
        viewImage3 = null;
        viewImage4.setOnClickListener(null);
        viewImage4 = null;
        viewImage5.setOnClickListener(null);
        viewImage5 = null;
        viewOrderHistory.setOnClickListener(null);
        viewOrderHistory = null;
    }
}
