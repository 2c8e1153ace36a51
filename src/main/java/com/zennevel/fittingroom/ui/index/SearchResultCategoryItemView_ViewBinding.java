/*
 * Binds the image, caption and chosen-mark views of a category cell to its fields and clears them
 * again. Each lookup throws if the id is missing or the view has another type. unbind nulls all
 * three fields and throws on a second call.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class SearchResultCategoryItemView_ViewBinding implements Unbinder {
  private SearchResultCategoryItemView target;

  @UiThread
  public SearchResultCategoryItemView_ViewBinding(SearchResultCategoryItemView target) {
    // The cell is both target and source, because its children were inflated into the cell itself.
    this(target, target);
  }

  @UiThread
  public SearchResultCategoryItemView_ViewBinding(SearchResultCategoryItemView target,
      View source) {
    this.target = target;

    target.imageCategory = Utils.findRequiredViewAsType(source, R.id.image_category, "field 'imageCategory'", SimpleDraweeView.class);
    target.textCategory = Utils.findRequiredViewAsType(source, R.id.text_category, "field 'textCategory'", TextView.class);
    target.imageChosen = Utils.findRequiredViewAsType(source, R.id.image_chosen, "field 'imageChosen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultCategoryItemView target = this.target;
    // Nulling target first makes unbind usable once; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCategory = null;
    target.textCategory = null;
    target.imageChosen = null;
  }
}
