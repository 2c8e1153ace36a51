/*
 * Builds ArticleCardViewBinder instances for Dagger. get() calls the empty constructor and then
 * sets the context field from the provider through the members injector, so each binder it returns
 * can inflate cards. newArticleCardViewBinder runs only the constructor and leaves context null.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleCardViewBinder_Factory implements Factory<ArticleCardViewBinder> {
  private final Provider<Context> contextProvider;

  public ArticleCardViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleCardViewBinder get() {
    ArticleCardViewBinder instance = new ArticleCardViewBinder();
    ArticleCardViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ArticleCardViewBinder_Factory create(Provider<Context> contextProvider) {
    return new ArticleCardViewBinder_Factory(contextProvider);
  }

  public static ArticleCardViewBinder newArticleCardViewBinder() {
    return new ArticleCardViewBinder();
  }
}
