/*
 * Supplies ArticleTopViewBinder instances. Each get() call constructs a new binder and then
 * assigns its context from the provider, so a binder from get() can build its header view at once.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleTopViewBinder_Factory implements Factory<ArticleTopViewBinder> {
  private final Provider<Context> contextProvider;

  public ArticleTopViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleTopViewBinder get() {
    ArticleTopViewBinder instance = newArticleTopViewBinder();
    // Without this step, context stays null, and ItemTopView would be constructed with a null
    // context.
    ArticleTopViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ArticleTopViewBinder_Factory create(Provider<Context> contextProvider) {
    return new ArticleTopViewBinder_Factory(contextProvider);
  }

  public static ArticleTopViewBinder newArticleTopViewBinder() {
    return new ArticleTopViewBinder();
  }
}
