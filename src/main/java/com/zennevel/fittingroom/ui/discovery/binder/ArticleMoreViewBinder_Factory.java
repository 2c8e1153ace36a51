/*
 * Builds ArticleMoreViewBinder instances for Dagger. get() calls the empty constructor and then
 * sets the context field from the provider through the members injector, so each binder it returns
 * can inflate its row. newArticleMoreViewBinder runs only the constructor and leaves context null.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleMoreViewBinder_Factory implements Factory<ArticleMoreViewBinder> {
  private final Provider<Context> contextProvider;

  public ArticleMoreViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleMoreViewBinder get() {
    ArticleMoreViewBinder instance = new ArticleMoreViewBinder();
    ArticleMoreViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ArticleMoreViewBinder_Factory create(Provider<Context> contextProvider) {
    return new ArticleMoreViewBinder_Factory(contextProvider);
  }

  public static ArticleMoreViewBinder newArticleMoreViewBinder() {
    return new ArticleMoreViewBinder();
  }
}
