/*
 * Supplies ArticleViewBinder instances. Each get() call builds a new binder and then sets its
 * context from the provider, so inflation, layout managers and tile widths all have a context to
 * use.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleViewBinder_Factory implements Factory<ArticleViewBinder> {
  private final Provider<Context> contextProvider;

  public ArticleViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleViewBinder get() {
    ArticleViewBinder instance = newArticleViewBinder();
    // Must run before the binder creates holders, because every inflation and size calculation in
    // it reads this context.
    ArticleViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ArticleViewBinder_Factory create(Provider<Context> contextProvider) {
    return new ArticleViewBinder_Factory(contextProvider);
  }

  public static ArticleViewBinder newArticleViewBinder() {
    return new ArticleViewBinder();
  }
}
