/*
 * Binds the four child views of one article row to the holder's fields and releases them on
 * unbind. The constructor looks up each view by id in the row's root view. It throws if a view is
 * missing or has the wrong class, and the quoted field name is used in that error message. unbind
 * drops the holder reference first and then nulls every bound field.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.CollocationArticleView;
import com.zennevel.fittingroom.widget.AuthorView;

public class CollocationArticleRecyclerView$CollocationArticleHolder_ViewBinding implements Unbinder {
  private CollocationArticleRecyclerView.CollocationArticleHolder target;

  @UiThread
  public CollocationArticleRecyclerView$CollocationArticleHolder_ViewBinding(
      CollocationArticleRecyclerView.CollocationArticleHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time instead of leaving a null field for later code to
    // trip over.
    target.collocationArticleView = Utils.findRequiredViewAsType(source, R.id.collocation_article_view, "field 'collocationArticleView'", CollocationArticleView.class);
    target.textReadCount = Utils.findRequiredViewAsType(source, R.id.text_read_count, "field 'textReadCount'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.authorView = Utils.findRequiredViewAsType(source, R.id.view_author, "field 'authorView'", AuthorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollocationArticleRecyclerView.CollocationArticleHolder target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collocationArticleView = null;
    target.textReadCount = null;
    target.textTime = null;
    target.authorView = null;
  }
}
