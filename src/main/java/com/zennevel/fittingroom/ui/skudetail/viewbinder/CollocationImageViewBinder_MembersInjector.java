package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

/**
 * Sets the injected context of CollocationImageViewBinder, in the form in which the fitting-room component hands it
 * over.
 */
public final class CollocationImageViewBinder_MembersInjector {
  private CollocationImageViewBinder_MembersInjector() {
  }

  public static CollocationImageViewBinder injectContext(CollocationImageViewBinder instance, Context context) {
    instance.context = context;
    return instance;
  }
}
