/*
 * Connects the popup to its layout. It assigns the image view and attaches click listeners that
 * call the five @OnClick handlers, each looked up by its resource id in the source view. Each
 * clicked view is kept in a field, so unbind can later remove its listener and release the popup.
 * unbind may run only once.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class ShareChoosePopupWindow_ViewBinding implements Unbinder {
    private ShareChoosePopupWindow target;

    /**
     * The field names repeat the resource ids of the views they hold: cancel, local, wx, wx_friend
     * and wb.
     */
    private View view2131363415;
    private View view2131362915;
    private View view2131363962;
    private View view2131363963;
    private View view2131363951;

    @UiThread
    public ShareChoosePopupWindow_ViewBinding(final ShareChoosePopupWindow target, View source) {
        this.target = target;

        // A missing view or a wrong type throws, with the given description in the message, so a
        // layout that drops an id fails at bind time.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.text_cancel, "method 'onCancelClick'");
        view2131363415 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start two
        // permission requests or downloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.local, "method 'onLocalClick'");
        view2131362915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLocalClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.wx, "method 'onWXClick'");
        view2131363962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWXClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_friend, "method 'onWXFriendClick'");
        view2131363963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWXFriendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.wb, "method 'onWBClick'");
        view2131363951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWBClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareChoosePopupWindow target = this.target;
        // A second unbind call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;

        // Removing each listener drops the anonymous listener and the popup reference it captured,
        // so the views no longer hold the popup.
        view2131363415.setOnClickListener(null);
        view2131363415 = null;
        view2131362915.setOnClickListener(null);
        view2131362915 = null;
        view2131363962.setOnClickListener(null);
        view2131363962 = null;
        view2131363963.setOnClickListener(null);
        view2131363963 = null;
        view2131363951.setOnClickListener(null);
        view2131363951 = null;
    }
}
