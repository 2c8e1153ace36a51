/*
 * Fills and later clears the view fields of a CollocationArticleHolder. The constructor looks up
 * each required view in the source by id and type. unbind nulls those fields and drops the target,
 * so a second unbind fails.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.CollocationArticleView;

public class CollocationArticleHolder_ViewBinding implements Unbinder {
    private CollocationArticleHolder target;

    @UiThread
    public CollocationArticleHolder_ViewBinding(CollocationArticleHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, so a layout
        // mismatch shows up here rather than as a null field later.
        target.imageArticleAvatar = Utils.findRequiredViewAsType(source, R.id.image_article_avatar, "field 'imageArticleAvatar'", SimpleDraweeView.class);
        target.textReadCount = Utils.findRequiredViewAsType(source, R.id.text_read_count, "field 'textReadCount'", TextView.class);
        target.authorView = Utils.findRequiredViewAsType(source, R.id.view_author, "field 'authorView'", AuthorView.class);
        target.collocationArticleView = Utils.findRequiredViewAsType(source, R.id.collocation_article_view, "field 'collocationArticleView'", CollocationArticleView.class);
        target.textOnlineTime = Utils.findRequiredViewAsType(source, R.id.text_online_time, "field 'textOnlineTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollocationArticleHolder target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the target reference first, so this binding no longer holds the holder.
        this.target = null;

        target.imageArticleAvatar = null;
        target.textReadCount = null;
        target.authorView = null;
        target.collocationArticleView = null;
        target.textOnlineTime = null;
    }
}
