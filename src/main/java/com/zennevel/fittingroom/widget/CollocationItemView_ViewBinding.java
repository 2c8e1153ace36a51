/*
 * Binds the views of a collocation item layout into the fields of a CollocationItemView and clears
 * them again. The constructor looks up every view by id in the given source view and stores it in
 * the target's fields. unbind() then sets those fields back to null so the target no longer holds
 * the view tree.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.MyImageView;
import com.zennevel.fittingroom.view.TagGroup;

public class CollocationItemView_ViewBinding implements Unbinder {
  private CollocationItemView target;

  @UiThread
  public CollocationItemView_ViewBinding(CollocationItemView target) {
    // Uses the item view itself as the root to search, for when the target is the inflated view.
    this(target, target);
  }

  @UiThread
  public CollocationItemView_ViewBinding(CollocationItemView target, View source) {
    // The target is kept so that unbind() can later clear the same object's fields.
    this.target = target;

    // Each lookup fails at once if the id is missing from the source or the view has the wrong
    // type, so a layout mismatch shows up when binding rather than later as a null field.
    target.collocationImage = Utils.findRequiredViewAsType(source, R.id.image_cloth, "field 'collocationImage'", MyImageView.class);
    target.imgFavorite = Utils.findRequiredViewAsType(source, R.id.img_favorite, "field 'imgFavorite'", ImageView.class);
    target.textFavouriteNum = Utils.findRequiredViewAsType(source, R.id.text_favourite_num, "field 'textFavouriteNum'", TextView.class);
    // Only this view is bound as a plain View, without a type check.
    target.layoutFavourite = Utils.findRequiredView(source, R.id.layout_favourite, "field 'layoutFavourite'");
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tagView'", TagGroup.class);
    target.imageArticleAvatar = Utils.findRequiredViewAsType(source, R.id.image_article_avatar, "field 'imageArticleAvatar'", SimpleDraweeView.class);
    target.textArticleName = Utils.findRequiredViewAsType(source, R.id.text_article_name, "field 'textArticleName'", TextView.class);
    target.layoutAuthor = Utils.findRequiredViewAsType(source, R.id.layout_author, "field 'layoutAuthor'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationItemView target = this.target;
    // A second unbind() throws here, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding keeps nothing alive once unbind
    // returns.
    this.target = null;

    target.collocationImage = null;
    target.imgFavorite = null;
    target.textFavouriteNum = null;
    target.layoutFavourite = null;
    target.tagView = null;
    target.imageArticleAvatar = null;
    target.textArticleName = null;
    target.layoutAuthor = null;
    target.layoutBottom = null;
  }
}
