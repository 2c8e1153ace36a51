/*
 * Fills the view fields of an ArticleNoConcernHolder from a row layout and later clears them
 * again. The constructor looks up fifteen views by id inside the given root view and writes each
 * one straight into the holder's package-visible fields. unbind drops the holder reference and
 * sets those same fields back to null. The two calls form a one-time pair: bind once at
 * construction, then unbind at most once afterwards.
 */
package com.zennevel.fittingroom.ui.concern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.FollowButton;

public class IndexConcernHolderHelper$ArticleNoConcernHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private IndexConcernHolderHelper.ArticleNoConcernHolder target;

  /**
   * Must run on the UI thread. The source view must contain every id below with a view of the
   * stated class, otherwise the lookup throws and the holder is left partly filled.
   */
  @UiThread
  public IndexConcernHolderHelper$ArticleNoConcernHolder_ViewBinding(IndexConcernHolderHelper.ArticleNoConcernHolder target,
      View source) {
    this.target = target;

    // The quoted field name only serves to name the field in the exception thrown when the id is
    // missing or the view has another type.
    target.imageArticleAvatar = Utils.findRequiredViewAsType(source, R.id.image_article_avatar, "field 'imageArticleAvatar'", SimpleDraweeView.class);
    target.imageRz = Utils.findRequiredViewAsType(source, R.id.image_rz, "field 'imageRz'", ImageView.class);
    target.layoutAvatar = Utils.findRequiredViewAsType(source, R.id.layout_avatar, "field 'layoutAvatar'", FrameLayout.class);
    target.textAuthorName = Utils.findRequiredViewAsType(source, R.id.text_author_name, "field 'textAuthorName'", TextView.class);
    target.textFansCount = Utils.findRequiredViewAsType(source, R.id.text_fans_count, "field 'textFansCount'", TextView.class);
    target.layoutAuthorName = Utils.findRequiredViewAsType(source, R.id.layout_author_name, "field 'layoutAuthorName'", LinearLayout.class);
    target.textAuthorDesc = Utils.findRequiredViewAsType(source, R.id.text_author_desc, "field 'textAuthorDesc'", TextView.class);
    target.btnConcern = Utils.findRequiredViewAsType(source, R.id.btn_concern, "field 'btnConcern'", FollowButton.class);
    target.layoutAuthor = Utils.findRequiredViewAsType(source, R.id.layout_author, "field 'layoutAuthor'", RelativeLayout.class);
    // The left and right slots repeat the same image, text and container trio under separate ids.
    target.imageArticleLeft = Utils.findRequiredViewAsType(source, R.id.image_article_left, "field 'imageArticleLeft'", SimpleDraweeView.class);
    target.textArticleLeft = Utils.findRequiredViewAsType(source, R.id.text_article_left, "field 'textArticleLeft'", TextView.class);
    target.layoutArticleLeft = Utils.findRequiredViewAsType(source, R.id.layout_article_left, "field 'layoutArticleLeft'", LinearLayout.class);
    target.imageArticleRight = Utils.findRequiredViewAsType(source, R.id.image_article_right, "field 'imageArticleRight'", SimpleDraweeView.class);
    target.textArticleRight = Utils.findRequiredViewAsType(source, R.id.text_article_right, "field 'textArticleRight'", TextView.class);
    target.layoutArticleRight = Utils.findRequiredViewAsType(source, R.id.layout_article_right, "field 'layoutArticleRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexConcernHolderHelper.ArticleNoConcernHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer keeps the holder
    // reachable.
    this.target = null;

    // Releasing each view lets the holder outlive its layout without keeping the views alive; this
    // list must stay in step with the constructor.
    target.imageArticleAvatar = null;
    target.imageRz = null;
    target.layoutAvatar = null;
    target.textAuthorName = null;
    target.textFansCount = null;
    target.layoutAuthorName = null;
    target.textAuthorDesc = null;
    target.btnConcern = null;
    target.layoutAuthor = null;
    target.imageArticleLeft = null;
    target.textArticleLeft = null;
    target.layoutArticleLeft = null;
    target.imageArticleRight = null;
    target.textArticleRight = null;
    target.layoutArticleRight = null;
  }
}
