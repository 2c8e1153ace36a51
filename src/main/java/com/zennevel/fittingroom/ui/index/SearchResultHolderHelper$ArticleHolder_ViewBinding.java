/*
 * Fills the five view fields of an article row holder from its item view and later clears them; no
 * click listeners are attached. The constructor throws IllegalStateException if any id is missing
 * from source, or if one of the four typed views has another class. unbind works once and throws
 * when target is already null.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class SearchResultHolderHelper$ArticleHolder_ViewBinding implements Unbinder {
  private SearchResultHolderHelper.ArticleHolder target;

  @UiThread
  public SearchResultHolderHelper$ArticleHolder_ViewBinding(SearchResultHolderHelper.ArticleHolder target,
      View source) {
    this.target = target;

    target.textMore = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'textMore'", TextView.class);
    target.layoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'layoutMore'", LinearLayout.class);
    // imageArticle must be a SimpleDraweeView in the row layout, otherwise binding fails here.
    target.imageArticle = Utils.findRequiredViewAsType(source, R.id.image_article, "field 'imageArticle'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    // layoutTopic is bound as a plain View with no type check.
    target.layoutTopic = Utils.findRequiredView(source, R.id.layout_topic, "field 'layoutTopic'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultHolderHelper.ArticleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMore = null;
    target.layoutMore = null;
    target.imageArticle = null;
    target.textName = null;
    target.layoutTopic = null;
  }
}
