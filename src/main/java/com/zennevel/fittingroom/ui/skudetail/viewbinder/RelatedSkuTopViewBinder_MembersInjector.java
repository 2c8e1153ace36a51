package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

/**
 * Sets the injected context of RelatedSkuTopViewBinder, in the form in which the fitting-room component hands it
 * over.
 */
public final class RelatedSkuTopViewBinder_MembersInjector {
  private RelatedSkuTopViewBinder_MembersInjector() {
  }

  public static RelatedSkuTopViewBinder injectContext(RelatedSkuTopViewBinder instance, Context context) {
    instance.context = context;
    return instance;
  }
}
