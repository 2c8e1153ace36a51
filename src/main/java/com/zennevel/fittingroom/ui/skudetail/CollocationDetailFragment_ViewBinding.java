/*
 * Binds the fragment's view fields to views looked up by id in the inflated layout, and sends
 * clicks on the like, share and back views to the fragment's methods. The constructor fills the
 * fields and installs DebouncingOnClickListener instances, which suppress rapid repeated clicks.
 * unbind() nulls the stored target, every bound field and each click listener, and a second call
 * throws IllegalStateException.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class CollocationDetailFragment_ViewBinding implements Unbinder {
    private CollocationDetailFragment target;

    /**
     * Views that carry click listeners are kept here so unbind() can remove each listener; the
     * back view has no field in the fragment, so this is the only reference to it.
     */
    private View viewLayoutLikeButton;
    private View viewButtonShare;
    private View viewBack;

    @UiThread
    public CollocationDetailFragment_ViewBinding(final CollocationDetailFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, and the quoted
        // description names the field or method in that error.
        target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", CollocationDetailRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layout_like_button, "field 'layoutLikeButton' and method 'addToWardrobe'");
        target.layoutLikeButton = view;
        viewLayoutLikeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addToWardrobe();
            }
        });
        target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
        view = Utils.findRequiredView(source, R.id.button_share, "field 'shareButton' and method 'onShareClick'");
        target.shareButton = view;
        viewButtonShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick();
            }
        });
        target.scrollTitle = Utils.findRequiredView(source, R.id.scroll_title, "field 'scrollTitle'");
        target.imageLike = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'imageLike'", ImageView.class);
        target.textBottomLikeCount = Utils.findRequiredViewAsType(source, R.id.text_bottom_like_count, "field 'textBottomLikeCount'", TextView.class);
        target.hintLayer = Utils.findRequiredView(source, R.id.hint_layer, "field 'hintLayer'");
        // The back view is looked up only to attach its click handler, and no fragment field
        // receives it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onButtonBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollocationDetailFragment target = this.target;
        // The target reference doubles as a flag: null means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutMain = null;
        target.recyclerView = null;
        target.layoutLikeButton = null;
        target.title = null;
        target.shareButton = null;
        target.scrollTitle = null;
        target.imageLike = null;
        target.textBottomLikeCount = null;
        target.hintLayer = null;

        // Listeners are removed through the private references because the fragment's own fields
        // were nulled just above.
        viewLayoutLikeButton.setOnClickListener(null);
        viewLayoutLikeButton = null;
        viewButtonShare.setOnClickListener(null);
        viewButtonShare = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
