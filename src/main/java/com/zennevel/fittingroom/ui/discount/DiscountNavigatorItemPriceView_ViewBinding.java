/*
 * Binds the two price input fields of a DiscountNavigatorItemPriceView to the views with ids
 * edit_min_price and edit_max_price found under a source view, and releases them again in unbind.
 */
package com.zennevel.fittingroom.ui.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class DiscountNavigatorItemPriceView_ViewBinding implements Unbinder {
  private DiscountNavigatorItemPriceView target;

  @UiThread
  public DiscountNavigatorItemPriceView_ViewBinding(DiscountNavigatorItemPriceView target) {
    // The view itself serves as the search root for its own children.
    this(target, target);
  }

  @UiThread
  public DiscountNavigatorItemPriceView_ViewBinding(DiscountNavigatorItemPriceView target,
      View source) {
    this.target = target;

    target.editMinPrice = Utils.findRequiredViewAsType(source, R.id.edit_min_price, "field 'editMinPrice'", EditText.class);
    target.editMaxPrice = Utils.findRequiredViewAsType(source, R.id.edit_max_price, "field 'editMaxPrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountNavigatorItemPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail with the exception above.
    this.target = null;

    target.editMinPrice = null;
    target.editMaxPrice = null;
  }
}
