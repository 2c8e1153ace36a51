/*
 * Fills the five view fields of a collocation article row holder and later clears them, with no
 * listeners attached. Each lookup checks both presence and class, so a missing id or a wrong
 * widget type throws IllegalStateException during construction. unbind nulls the same five fields
 * and may be called once per binding.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class SearchResultHolderHelper$CollocationArticleHolder_ViewBinding implements Unbinder {
  private SearchResultHolderHelper.CollocationArticleHolder target;

  @UiThread
  public SearchResultHolderHelper$CollocationArticleHolder_ViewBinding(SearchResultHolderHelper.CollocationArticleHolder target,
      View source) {
    this.target = target;

    target.textMore = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'textMore'", TextView.class);
    target.layoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'layoutMore'", LinearLayout.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    // layoutCollocationArticle has to be a LinearLayout; a different container class in the layout
    // makes binding fail.
    target.layoutCollocationArticle = Utils.findRequiredViewAsType(source, R.id.layout_collocation_article, "field 'layoutCollocationArticle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultHolderHelper.CollocationArticleHolder target = this.target;
    // A null target means unbind already ran. Throwing here keeps unbind single-use, so a new
    // binding is needed before these fields can be filled again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMore = null;
    target.layoutMore = null;
    target.textName = null;
    target.textNum = null;
    target.layoutCollocationArticle = null;
  }
}
