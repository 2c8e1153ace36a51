/*
 * Fills and later clears the ten view fields of a CollocationArticleNoConcernHolder. The
 * constructor resolves each id in the supplied root view and stores the cast result in the holder.
 * unbind forgets the holder and sets the same ten fields to null, and it fails if it has already
 * run.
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
import com.zennevel.fittingroom.ui.HorizontalCollocationArticleRecyclerView;
import com.zennevel.fittingroom.view.FollowButton;

public class IndexConcernHolderHelper$CollocationArticleNoConcernHolder_ViewBinding implements Unbinder {
  private IndexConcernHolderHelper.CollocationArticleNoConcernHolder target;

  /**
   * Runs on the UI thread. The author block ids and classes are the same ones
   * ArticleNoConcernHolder binds; the rest differs, since this holder needs a single list instead
   * of two article slots.
   */
  @UiThread
  public IndexConcernHolderHelper$CollocationArticleNoConcernHolder_ViewBinding(IndexConcernHolderHelper.CollocationArticleNoConcernHolder target,
      View source) {
    this.target = target;

    target.imageArticleAvatar = Utils.findRequiredViewAsType(source, R.id.image_article_avatar, "field 'imageArticleAvatar'", SimpleDraweeView.class);
    target.imageRz = Utils.findRequiredViewAsType(source, R.id.image_rz, "field 'imageRz'", ImageView.class);
    target.layoutAvatar = Utils.findRequiredViewAsType(source, R.id.layout_avatar, "field 'layoutAvatar'", FrameLayout.class);
    target.textAuthorName = Utils.findRequiredViewAsType(source, R.id.text_author_name, "field 'textAuthorName'", TextView.class);
    target.textFansCount = Utils.findRequiredViewAsType(source, R.id.text_fans_count, "field 'textFansCount'", TextView.class);
    target.layoutAuthorName = Utils.findRequiredViewAsType(source, R.id.layout_author_name, "field 'layoutAuthorName'", LinearLayout.class);
    target.textAuthorDesc = Utils.findRequiredViewAsType(source, R.id.text_author_desc, "field 'textAuthorDesc'", TextView.class);
    target.btnConcern = Utils.findRequiredViewAsType(source, R.id.btn_concern, "field 'btnConcern'", FollowButton.class);
    target.layoutAuthor = Utils.findRequiredViewAsType(source, R.id.layout_author, "field 'layoutAuthor'", RelativeLayout.class);
    // BrandNoConcernHolder puts a GridCollocationRecyclerView under recycler_view, but here the
    // same id must hold a HorizontalCollocationArticleRecyclerView, or the cast fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", HorizontalCollocationArticleRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexConcernHolderHelper.CollocationArticleNoConcernHolder target = this.target;
    // Throws on a repeated unbind rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned; a field added to the holder must be added
    // in both places.
    target.imageArticleAvatar = null;
    target.imageRz = null;
    target.layoutAvatar = null;
    target.textAuthorName = null;
    target.textFansCount = null;
    target.layoutAuthorName = null;
    target.textAuthorDesc = null;
    target.btnConcern = null;
    target.layoutAuthor = null;
    target.recyclerView = null;
  }
}
