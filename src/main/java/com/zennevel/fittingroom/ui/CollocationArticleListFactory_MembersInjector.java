/*
 * Sets the two injected use-case fields of an existing CollocationArticleListFactory. It does this
 * either from the stored providers through injectMembers or directly through the static inject
 * methods, which the factory's get also calls. The fields are written by plain assignment, so they
 * must stay non-private and in the same package. The providers are asked for a value on every
 * injectMembers call.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticlePage;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollocationArticleListFactory_MembersInjector
    implements MembersInjector<CollocationArticleListFactory> {
  private final Provider<GetCollocationArticlePage> getCollocationRelatedCollocationArticleProvider;

  private final Provider<CollocationArticlePage> searchCollocationArticleByPageProvider;

  public CollocationArticleListFactory_MembersInjector(
      Provider<GetCollocationArticlePage> getCollocationRelatedCollocationArticleProvider,
      Provider<CollocationArticlePage> searchCollocationArticleByPageProvider) {
    this.getCollocationRelatedCollocationArticleProvider = getCollocationRelatedCollocationArticleProvider;
    this.searchCollocationArticleByPageProvider = searchCollocationArticleByPageProvider;
  }

  public static MembersInjector<CollocationArticleListFactory> create(
      Provider<GetCollocationArticlePage> getCollocationRelatedCollocationArticleProvider,
      Provider<CollocationArticlePage> searchCollocationArticleByPageProvider) {
    return new CollocationArticleListFactory_MembersInjector(getCollocationRelatedCollocationArticleProvider, searchCollocationArticleByPageProvider);
  }

  @Override
  public void injectMembers(CollocationArticleListFactory instance) {
    // Each field is set on its own, and neither write reads the other field, so their order does
    // not change the result.
    injectGetCollocationRelatedCollocationArticle(instance, getCollocationRelatedCollocationArticleProvider.get());
    injectSearchCollocationArticleByPage(instance, searchCollocationArticleByPageProvider.get());
  }

  public static void injectGetCollocationRelatedCollocationArticle(
      CollocationArticleListFactory instance,
      GetCollocationArticlePage getCollocationRelatedCollocationArticle) {
    // Whatever the provider returned is stored as it is; no check is made here.
    instance.getCollocationRelatedCollocationArticle = getCollocationRelatedCollocationArticle;
  }

  public static void injectSearchCollocationArticleByPage(
      CollocationArticleListFactory instance,
      CollocationArticlePage searchCollocationArticleByPage) {
    instance.searchCollocationArticleByPage = searchCollocationArticleByPage;
  }
}
