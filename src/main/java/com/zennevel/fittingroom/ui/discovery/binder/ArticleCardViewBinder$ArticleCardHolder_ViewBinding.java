/*
 * Connects the five child views of an ArticleCardHolder to its fields and later disconnects them.
 * The constructor looks up each view by id under the source view, checks its type and stores it on
 * the target holder. unbind clears the stored holder before nulling every view field, so a second
 * unbind throws IllegalStateException instead of touching a released holder.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class ArticleCardViewBinder$ArticleCardHolder_ViewBinding implements Unbinder {
  private ArticleCardViewBinder.ArticleCardHolder target;

  @UiThread
  public ArticleCardViewBinder$ArticleCardHolder_ViewBinding(
      ArticleCardViewBinder.ArticleCardHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleCardViewBinder.ArticleCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.textTitle = null;
    target.textDesc = null;
    target.imageAvatar = null;
    target.textName = null;
  }
}
