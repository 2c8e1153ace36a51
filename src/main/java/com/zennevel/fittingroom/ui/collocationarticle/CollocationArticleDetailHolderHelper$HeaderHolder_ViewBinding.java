/*
 * Binds and releases the three header views of a HeaderHolder: the article description, the
 * article title and the author view are found by id in the source view and stored on the holder,
 * and unbind nulls them.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.AuthorView;

public class CollocationArticleDetailHolderHelper$HeaderHolder_ViewBinding implements Unbinder {
  private CollocationArticleDetailHolderHelper.HeaderHolder target;

  @UiThread
  public CollocationArticleDetailHolderHelper$HeaderHolder_ViewBinding(
      CollocationArticleDetailHolderHelper.HeaderHolder target, View source) {
    this.target = target;

    target.textArticleDesc = Utils.findRequiredViewAsType(source, R.id.text_article_desc, "field 'textArticleDesc'", TextView.class);
    target.textArticleTitle = Utils.findRequiredViewAsType(source, R.id.text_article_title, "field 'textArticleTitle'", TextView.class);
    // The field authorView is read from the view_author id, and both that id and the AuthorView
    // type must match or binding throws.
    target.authorView = Utils.findRequiredViewAsType(source, R.id.view_author, "field 'authorView'", AuthorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationArticleDetailHolderHelper.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means any later unbind call hits the null check
    // above.
    this.target = null;

    target.textArticleDesc = null;
    target.textArticleTitle = null;
    target.authorView = null;
  }
}
