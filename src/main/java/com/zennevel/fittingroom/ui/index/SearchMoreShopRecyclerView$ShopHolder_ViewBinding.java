/*
 * Binds the two views of a shop row holder to its fields and clears them again. The constructor
 * looks up each view by id under the source view. unbind nulls the fields, and it can run only
 * once.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class SearchMoreShopRecyclerView$ShopHolder_ViewBinding implements Unbinder {
  private SearchMoreShopRecyclerView.ShopHolder target;

  @UiThread
  public SearchMoreShopRecyclerView$ShopHolder_ViewBinding(SearchMoreShopRecyclerView.ShopHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field name then appears in the error.
    target.imageShop = Utils.findRequiredViewAsType(source, R.id.image_shop, "field 'imageShop'", SimpleDraweeView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMoreShopRecyclerView.ShopHolder target = this.target;
    // Nulling target first makes unbind one-shot, because a second call finds null and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageShop = null;
    target.textName = null;
  }
}
