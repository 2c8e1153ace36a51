/*
 * Fills the nine view fields of a shop row holder and later clears them: a title, a more link, and
 * a left and a right brand slot. Each slot has an image, a name and a container. Every lookup
 * checks presence and class, so a missing id or wrong widget type throws IllegalStateException
 * during construction. unbind nulls all nine fields and may run only once.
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

public class SearchResultHolderHelper$ShopHolder_ViewBinding implements Unbinder {
  private SearchResultHolderHelper.ShopHolder target;

  @UiThread
  public SearchResultHolderHelper$ShopHolder_ViewBinding(SearchResultHolderHelper.ShopHolder target,
      View source) {
    this.target = target;

    target.textIndexTitle = Utils.findRequiredViewAsType(source, R.id.text_index_title, "field 'textIndexTitle'", TextView.class);
    target.textMore = Utils.findRequiredViewAsType(source, R.id.text_more, "field 'textMore'", TextView.class);
    target.layoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'layoutMore'", LinearLayout.class);
    // The left and right slots are bound the same way. Each needs a SimpleDraweeView, a TextView
    // and a LinearLayout under its own ids, so both slots must exist in the row layout for binding
    // to succeed.
    target.imageBrandLeft = Utils.findRequiredViewAsType(source, R.id.image_brand_left, "field 'imageBrandLeft'", SimpleDraweeView.class);
    target.textBrandLeft = Utils.findRequiredViewAsType(source, R.id.text_brand_left, "field 'textBrandLeft'", TextView.class);
    target.brandLeft = Utils.findRequiredViewAsType(source, R.id.brand_left, "field 'brandLeft'", LinearLayout.class);
    target.imageBrandRight = Utils.findRequiredViewAsType(source, R.id.image_brand_right, "field 'imageBrandRight'", SimpleDraweeView.class);
    target.textBrandRight = Utils.findRequiredViewAsType(source, R.id.text_brand_right, "field 'textBrandRight'", TextView.class);
    target.brandRight = Utils.findRequiredViewAsType(source, R.id.brand_right, "field 'brandRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultHolderHelper.ShopHolder target = this.target;
    // A null target means bindings were already cleared, so the repeat call fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textIndexTitle = null;
    target.textMore = null;
    target.layoutMore = null;
    target.imageBrandLeft = null;
    target.textBrandLeft = null;
    target.brandLeft = null;
    target.imageBrandRight = null;
    target.textBrandRight = null;
    target.brandRight = null;
  }
}
