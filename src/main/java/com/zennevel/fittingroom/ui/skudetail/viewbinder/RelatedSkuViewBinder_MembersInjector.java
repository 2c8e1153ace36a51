package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

/**
 * Sets the injected context of RelatedSkuViewBinder, in the form in which the fitting-room component hands it
 * over.
 */
public final class RelatedSkuViewBinder_MembersInjector {
  private RelatedSkuViewBinder_MembersInjector() {
  }

  public static RelatedSkuViewBinder injectContext(RelatedSkuViewBinder instance, Context context) {
    instance.context = context;
    return instance;
  }
}
