/*
 * Connects BoxListView to its layout. It looks up five badge views and five image views, sends a
 * click on any of them to onDeleteClick, and fills the target's imageList and imageDeleteList in
 * slot order. Each clickable view is kept in its own field so unbind can detach its listener.
 * unbind clears the target's lists and all ten listeners and may run only once per instance; a
 * second call throws IllegalStateException.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class BoxListView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
     */
    private BoxListView target;

    /**
     * One field per clickable view: the first five hold the delete badges and the last five hold
     * the slot images. They are kept so unbind can remove their click listeners.
     */
    private View view2131362504;
    private View view2131362505;
    private View view2131362506;
    private View view2131362507;
    private View view2131362508;
    private View view2131362463;
    private View view2131362464;
    private View view2131362465;
    private View view2131362466;
    private View view2131362467;

    @UiThread
    public BoxListView_ViewBinding(BoxListView target) {
        // Uses the target itself as the root in which child views are looked up.
        this(target, target);
    }

    @UiThread
    public BoxListView_ViewBinding(final BoxListView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the inflated layout. The description
        // string names the member that needed the view, for that failure message.
        view = Utils.findRequiredView(source, R.id.image_delete_1, "method 'onDeleteClick'");
        view2131362504 = view;
        // DebouncingOnClickListener drops clicks that follow another click too closely, so a rapid
        // double tap reaches onDeleteClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_delete_2, "method 'onDeleteClick'");
        view2131362505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_delete_3, "method 'onDeleteClick'");
        view2131362506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_delete_4, "method 'onDeleteClick'");
        view2131362507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_delete_5, "method 'onDeleteClick'");
        view2131362508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick(v);
            }
        });
        // The slot images use the same handler as the badges; onDeleteClick tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.image_1, "method 'onDeleteClick'");
        view2131362463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_2, "method 'onDeleteClick'");
        view2131362464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_3, "method 'onDeleteClick'");
        view2131362465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_4, "method 'onDeleteClick'");
        view2131362466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_5, "method 'onDeleteClick'");
        view2131362467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick(v);
            }
        });
        // List order fixes the slot index: element i is image_(i+1), matching the indices used by
        // onDeleteClick and notifyCartChange. Each view is type-checked as a SimpleDraweeView.
        target.imageList = Utils.listOf(
            Utils.findRequiredViewAsType(source, R.id.image_1, "field 'imageList'", SimpleDraweeView.class),
            Utils.findRequiredViewAsType(source, R.id.image_2, "field 'imageList'", SimpleDraweeView.class),
            Utils.findRequiredViewAsType(source, R.id.image_3, "field 'imageList'", SimpleDraweeView.class),
            Utils.findRequiredViewAsType(source, R.id.image_4, "field 'imageList'", SimpleDraweeView.class),
            Utils.findRequiredViewAsType(source, R.id.image_5, "field 'imageList'", SimpleDraweeView.class));
        // The badges are looked up again by id rather than taken from the click fields. They
        // resolve to the same views, in the same slot order as imageList.
        target.imageDeleteList = Utils.listOf(
            Utils.findRequiredView(source, R.id.image_delete_1, "field 'imageDeleteList'"),
            Utils.findRequiredView(source, R.id.image_delete_2, "field 'imageDeleteList'"),
            Utils.findRequiredView(source, R.id.image_delete_3, "field 'imageDeleteList'"),
            Utils.findRequiredView(source, R.id.image_delete_4, "field 'imageDeleteList'"),
            Utils.findRequiredView(source, R.id.image_delete_5, "field 'imageDeleteList'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        BoxListView target = this.target;
        // Stops a second unbind. BoxListView calls unbind on the Unbinder from its latest bind
        // each time it detaches.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        // Nulling these lists makes BoxListView.notifyCartChange return early while the view is
        // detached.
        target.imageList = null;
        target.imageDeleteList = null;

        // Removing each listener stops a detached view from calling into the target, and the field
        // is cleared to release the reference this object held.
        view2131362504.setOnClickListener(null);
        view2131362504 = null;
        view2131362505.setOnClickListener(null);
        view2131362505 = null;
        view2131362506.setOnClickListener(null);
        view2131362506 = null;
        view2131362507.setOnClickListener(null);
        view2131362507 = null;
        view2131362508.setOnClickListener(null);
        view2131362508 = null;
        view2131362463.setOnClickListener(null);
        view2131362463 = null;
        view2131362464.setOnClickListener(null);
        view2131362464 = null;
        view2131362465.setOnClickListener(null);
        view2131362465 = null;
        view2131362466.setOnClickListener(null);
        view2131362466 = null;
        view2131362467.setOnClickListener(null);
        view2131362467 = null;
    }
}
