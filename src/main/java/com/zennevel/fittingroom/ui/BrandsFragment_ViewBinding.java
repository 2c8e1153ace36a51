/*
 * Sets BrandsFragment's brand categories view from the layout on construction, and holds the
 * fragment only until unbind().
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.zennevel.fittingroom.widget.market.BrandCategoriesView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

/**
 * Fills BrandsFragment's brandCategoriesView view. unbind() clears them and throws if called twice.
 */
public class BrandsFragment_ViewBinding implements Unbinder {
  private BrandsFragment target;

  @UiThread
  public BrandsFragment_ViewBinding(BrandsFragment target, View source) {
    this.target = target;

    // Throws when source lacks brands_categories_view or that view is not a BrandCategoriesView;
    // the quoted field name appears in that message.
    target.brandCategoriesView = Utils.findRequiredViewAsType(source, R.id.brands_categories_view, "field 'brandCategoriesView'", BrandCategoriesView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind() fail at the null check above.
    this.target = null;

    target.brandCategoriesView = null;
  }
}
