/*
 * Binds the views of PopularPersonFragment's layout to its fields and wires three click handlers,
 * then undoes all of it in unbind. The constructor looks up each id in the source view and fails
 * through Utils if a required view is missing or has the wrong type. The three clickable views are
 * kept here so their listeners can be detached later. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.FollowButton;

public class PopularPersonFragment_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind; a null value marks the binding as already released.
     */
    private PopularPersonFragment target;

    /**
     * Views that carry click listeners, kept only so unbind can detach them.
     */
    private View viewImageBack;
    private View viewBtnArticle;
    private View viewBtnPrivate;

    @UiThread
    public PopularPersonFragment_ViewBinding(final PopularPersonFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the view is
        // absent.
        target.viewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'viewTopBg'");
        view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onBackClick'");
        target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
        viewImageBack = view;
        // Forwards clicks to the fragment's handler while dropping rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.imageTitleAvatar = Utils.findRequiredViewAsType(source, R.id.image_title_avatar, "field 'imageTitleAvatar'", SimpleDraweeView.class);
        target.textTitleName = Utils.findRequiredViewAsType(source, R.id.text_title_name, "field 'textTitleName'", TextView.class);
        target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layoutUser'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PopularPersonRecyclerView.class);
        target.imageHeadRz = Utils.findRequiredView(source, R.id.image_title_rz, "field 'imageHeadRz'");
        target.btnConcern = Utils.findRequiredViewAsType(source, R.id.btn_title_concern, "field 'btnConcern'", FollowButton.class);
        view = Utils.findRequiredView(source, R.id.btn_article, "field 'btnArticle' and method 'onArticleClick'");
        target.btnArticle = Utils.castView(view, R.id.btn_article, "field 'btnArticle'", FrameLayout.class);
        viewBtnArticle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onArticleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_private, "field 'btnPrivate' and method 'onPrivateClick'");
        target.btnPrivate = Utils.castView(view, R.id.btn_private, "field 'btnPrivate'", FrameLayout.class);
        viewBtnPrivate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivateClick();
            }
        });
        target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopularPersonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated unbind fails at the check above.
        this.target = null;

        target.viewTopBg = null;
        target.imageBack = null;
        target.imageTitleAvatar = null;
        target.textTitleName = null;
        target.layoutUser = null;
        target.recyclerView = null;
        target.imageHeadRz = null;
        target.btnConcern = null;
        target.btnArticle = null;
        target.btnPrivate = null;
        target.layoutFilter = null;

        // Detaching the listeners removes the views' references back to the fragment through the
        // anonymous listeners.
        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
        viewBtnArticle.setOnClickListener(null);
        viewBtnArticle = null;
        viewBtnPrivate.setOnClickListener(null);
        viewBtnPrivate = null;
    }
}
