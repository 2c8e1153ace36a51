/*
 * Wires a BoxView to the views under source. The constructor looks up each child by id, casts it
 * to the field's type and stores it on the target. It also attaches debounced click listeners that
 * forward to the target's handler methods. Views that receive a listener are also kept in this
 * binder's own fields, so unbind can detach them later. unbind clears the target's fields and the
 * listeners, and it works once: a second call throws IllegalStateException. The constructor must
 * finish before BoxView code reads any bound field.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.AddToBoxView;

public class BoxView_ViewBinding implements Unbinder {
    /**
     * The BoxView being filled. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private BoxView target;

    /**
     * Each view-prefixed field holds a view that got a click listener here, so unbind can remove
     * the listener without looking the view up again.
     */
    private View viewImageSendBox;

    private View viewWishList;

    private View viewModSize;

    private View viewBigImage;

    private View viewSize;

    private View viewDelete;

    private View viewImage1;

    private View viewImage2;

    private View viewImage3;

    private View viewImage4;

    private View viewImage5;

    /**
     * Every lookup goes through ButterKnife's required-view helpers, which throw
     * IllegalStateException when an id is missing under source or has the wrong type; the quoted
     * description names the field or method for that message.
     */
    @UiThread
    public BoxView_ViewBinding(final BoxView target, View source) {
        this.target = target;

        // Scratch variable for views that need both a field and a listener: each is found once as
        // a plain View and then cast, so the field and the listener refer to the same object.
        View view;
        view = Utils.findRequiredView(source, R.id.image_send_box, "field 'imageSendBox' and method 'onSendBoxClick'");
        target.imageSendBox = Utils.castView(view, R.id.image_send_box, "field 'imageSendBox'", TextView.class);
        viewImageSendBox = view;
        // A DebouncingOnClickListener drops clicks that arrive before the current click's
        // post-back, across all debounced listeners, so a fast double tap calls onSendBoxClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendBoxClick();
            }
        });
        // addToBox has no click handler here, so a single typed lookup is enough.
        target.addToBox = Utils.findRequiredViewAsType(source, R.id.add_to_box, "field 'addToBox'", AddToBoxView.class);
        view = Utils.findRequiredView(source, R.id.wish_list, "field 'wishList' and method 'onWishListClick'");
        target.wishList = Utils.castView(view, R.id.wish_list, "field 'wishList'", LinearLayout.class);
        viewWishList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWishListClick();
            }
        });
        target.itemDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'itemDetail'", ConstraintLayout.class);
        // mod_size here and size below both call modSize, so tapping either view runs the same
        // handler.
        view = Utils.findRequiredView(source, R.id.mod_size, "field 'modSize' and method 'modSize'");
        target.modSize = Utils.castView(view, R.id.mod_size, "field 'modSize'", ImageView.class);
        viewModSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.modSize();
            }
        });
        // root, boxBorder and blank are stored as plain View with no cast, so any view type at
        // these ids binds.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.boxBorder = Utils.findRequiredView(source, R.id.popup_add_to_box_container, "field 'boxBorder'");
        target.blank = Utils.findRequiredView(source, R.id.blank, "field 'blank'");
        // A tap on the large image calls route2SpuDetail.
        view = Utils.findRequiredView(source, R.id.big_image, "field 'bigImage' and method 'route2SpuDetail'");
        target.bigImage = Utils.castView(view, R.id.big_image, "field 'bigImage'", SimpleDraweeView.class);
        viewBigImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.route2SpuDetail();
            }
        });
        target.selectedShort = Utils.findRequiredViewAsType(source, R.id.selected_short, "field 'selectedShort'", TextView.class);
        target.selectedVip = Utils.findRequiredViewAsType(source, R.id.selected_vip, "field 'selectedVip'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.size, "field 'size' and method 'modSize'");
        target.size = Utils.castView(view, R.id.size, "field 'size'", TextView.class);
        viewSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.modSize();
            }
        });
        // The delete view's tap calls deleteItem.
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'deleteItem'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteItem();
            }
        });
        // image_1 through image_5 each pass the tapped view v to showDetail, which is what lets
        // the handler tell the five images apart. They get no single field, only a listener.
        view = Utils.findRequiredView(source, R.id.image_1, "method 'showDetail'");
        viewImage1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDetail(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_2, "method 'showDetail'");
        viewImage2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDetail(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_3, "method 'showDetail'");
        viewImage3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDetail(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_4, "method 'showDetail'");
        viewImage4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDetail(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_5, "method 'showDetail'");
        viewImage5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDetail(v);
            }
        });
        // The same five image ids are looked up again as SimpleDraweeView. Index 0 is image_1, the
        // view whose listener was set above, and so on up to index 4 for image_5.
        target.imageList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.image_1, "field 'imageList'", SimpleDraweeView.class),
                Utils.findRequiredViewAsType(source, R.id.image_2, "field 'imageList'", SimpleDraweeView.class),
                Utils.findRequiredViewAsType(source, R.id.image_3, "field 'imageList'", SimpleDraweeView.class),
                Utils.findRequiredViewAsType(source, R.id.image_4, "field 'imageList'", SimpleDraweeView.class),
                Utils.findRequiredViewAsType(source, R.id.image_5, "field 'imageList'", SimpleDraweeView.class));
        // vipTags, shortTags and indicators follow the same order: index i comes from the id
        // ending in i + 1, so the four lists line up position by position.
        target.vipTags = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.vip_1, "field 'vipTags'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.vip_2, "field 'vipTags'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.vip_3, "field 'vipTags'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.vip_4, "field 'vipTags'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.vip_5, "field 'vipTags'", TextView.class));
        target.shortTags = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.short_1, "field 'shortTags'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.short_2, "field 'shortTags'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.short_3, "field 'shortTags'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.short_4, "field 'shortTags'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.short_5, "field 'shortTags'", TextView.class));
        target.indicators = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.indicator_1, "field 'indicators'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.indicator_2, "field 'indicators'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.indicator_3, "field 'indicators'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.indicator_4, "field 'indicators'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.indicator_5, "field 'indicators'", ImageView.class));
    }

    /**
     * Nulls the target's fields so BoxView keeps no stale views, then removes the listeners. The
     * anonymous listeners capture target, so clearing them drops the views' hold on the BoxView.
     */
    @Override
    @CallSuper
    public void unbind() {
        BoxView target = this.target;
        // target is null only after an earlier unbind, so this check makes unbind a one-time call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageSendBox = null;
        target.addToBox = null;
        target.wishList = null;
        target.itemDetail = null;
        target.modSize = null;
        target.root = null;
        target.boxBorder = null;
        target.blank = null;
        target.bigImage = null;
        target.selectedShort = null;
        target.selectedVip = null;
        target.title = null;
        target.price = null;
        target.size = null;
        target.delete = null;
        target.imageList = null;
        target.vipTags = null;
        target.shortTags = null;
        target.indicators = null;

        // Listeners are cleared through this binder's stored views, not through target fields.
        // Those fields were just nulled, and image_1 to image_5 never had single fields.
        viewImageSendBox.setOnClickListener(null);
        viewImageSendBox = null;
        viewWishList.setOnClickListener(null);
        viewWishList = null;
        viewModSize.setOnClickListener(null);
        viewModSize = null;
        viewBigImage.setOnClickListener(null);
        viewBigImage = null;
        viewSize.setOnClickListener(null);
        viewSize = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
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
    }
}
