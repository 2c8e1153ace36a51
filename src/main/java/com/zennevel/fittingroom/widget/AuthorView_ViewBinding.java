/*
 * Looks up the nine annotated child views of AuthorView by id and sets them back to null on
 * unbind. The one-argument constructor uses the view as its own search root, which fits because
 * AuthorView inflates its layout into itself. Each lookup requires the view to exist and to have
 * the declared type.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.FollowButton;

public class AuthorView_ViewBinding implements Unbinder {
    private AuthorView target;

    @UiThread
    public AuthorView_ViewBinding(AuthorView target) {
        // Passing the target twice makes the view both the owner of the fields and the place where
        // the ids are searched.
        this(target, target);
    }

    @UiThread
    public AuthorView_ViewBinding(AuthorView target, View source) {
        this.target = target;

        // The avatar must be a SimpleDraweeView, because ImageLoader.loadFresco draws into it.
        target.imageArticleAvatar = Utils.findRequiredViewAsType(source, R.id.image_article_avatar, "field 'imageArticleAvatar'", SimpleDraweeView.class);
        target.imageRz = Utils.findRequiredViewAsType(source, R.id.image_rz, "field 'imageRz'", ImageView.class);
        // The lookups use the class from each field's declaration, so changing a field's type
        // without changing the layout makes this cast fail.
        target.layoutAvatar = Utils.findRequiredViewAsType(source, R.id.layout_avatar, "field 'layoutAvatar'", FrameLayout.class);
        target.textAuthorName = Utils.findRequiredViewAsType(source, R.id.text_author_name, "field 'textAuthorName'", TextView.class);
        target.textFansCount = Utils.findRequiredViewAsType(source, R.id.text_fans_count, "field 'textFansCount'", TextView.class);
        target.layoutAuthorName = Utils.findRequiredViewAsType(source, R.id.layout_author_name, "field 'layoutAuthorName'", LinearLayout.class);
        target.textAuthorDesc = Utils.findRequiredViewAsType(source, R.id.text_author_desc, "field 'textAuthorDesc'", TextView.class);
        // The view with id button_follow in the layout must be a FollowButton, otherwise the
        // checked cast fails when binding.
        target.followButton = Utils.findRequiredViewAsType(source, R.id.button_follow, "field 'followButton'", FollowButton.class);
        target.textOnlineTime = Utils.findRequiredViewAsType(source, R.id.text_online_time, "field 'textOnlineTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AuthorView target = this.target;
        // Unbinding works only once. target is cleared before the fields, so a second call finds
        // null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine fields are nulled, so the AuthorView no longer holds its child views after
        // unbinding.
        target.imageArticleAvatar = null;
        target.imageRz = null;
        target.layoutAvatar = null;
        target.textAuthorName = null;
        target.textFansCount = null;
        target.layoutAuthorName = null;
        target.textAuthorDesc = null;
        target.followButton = null;
        target.textOnlineTime = null;
    }
}
