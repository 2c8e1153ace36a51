package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

/**
 * Sets the injected context of CollocationArticleViewBinder, in the form in which the fitting-room component hands it
 * over.
 */
public final class CollocationArticleViewBinder_MembersInjector {
  private CollocationArticleViewBinder_MembersInjector() {
  }

  public static CollocationArticleViewBinder injectContext(CollocationArticleViewBinder instance, Context context) {
    instance.context = context;
    return instance;
  }
}
