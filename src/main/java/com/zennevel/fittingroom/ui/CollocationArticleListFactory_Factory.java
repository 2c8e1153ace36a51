/*
 * Builds CollocationArticleListFactory instances. get constructs a new instance with the
 * no-argument constructor, then sets its two use-case fields from the providers through the
 * members injector's static methods. Each get call makes a fresh instance and asks each provider
 * once.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticlePage;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationArticleListFactory_Factory
    implements Factory<CollocationArticleListFactory> {
  private final Provider<GetCollocationArticlePage> getCollocationRelatedCollocationArticleProvider;

  private final Provider<CollocationArticlePage> searchCollocationArticleByPageProvider;

  public CollocationArticleListFactory_Factory(
      Provider<GetCollocationArticlePage> getCollocationRelatedCollocationArticleProvider,
      Provider<CollocationArticlePage> searchCollocationArticleByPageProvider) {
    this.getCollocationRelatedCollocationArticleProvider = getCollocationRelatedCollocationArticleProvider;
    this.searchCollocationArticleByPageProvider = searchCollocationArticleByPageProvider;
  }

  @Override
  public CollocationArticleListFactory get() {
    // The instance is constructed before any field is set, because the injector methods write into
    // an existing object.
    CollocationArticleListFactory instance = newCollocationArticleListFactory();
    CollocationArticleListFactory_MembersInjector.injectGetCollocationRelatedCollocationArticle(instance, getCollocationRelatedCollocationArticleProvider.get());
    CollocationArticleListFactory_MembersInjector.injectSearchCollocationArticleByPage(instance, searchCollocationArticleByPageProvider.get());
    return instance;
  }

  public static CollocationArticleListFactory_Factory create(
      Provider<GetCollocationArticlePage> getCollocationRelatedCollocationArticleProvider,
      Provider<CollocationArticlePage> searchCollocationArticleByPageProvider) {
    return new CollocationArticleListFactory_Factory(getCollocationRelatedCollocationArticleProvider, searchCollocationArticleByPageProvider);
  }

  /**
   * Static, so an instance can be constructed without a factory object.
   */
  public static CollocationArticleListFactory newCollocationArticleListFactory() {
    return new CollocationArticleListFactory();
  }
}
