/*
 * Writes five use-case and loader fields straight into a SearchResultFragment, one static setter
 * per field, so a caller can set any subset in any order.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.common.ImageLoader;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;
import com.zennevel.fittingroom.domain.usecase.feed.CollocationFeedUseCase;

/**
 * Sets the injected fields of SearchResultFragment whose types the app has, in the form in which the
 * fitting-room component hands them over.
 */
public final class SearchResultFragment_MembersInjector {
  /**
   * Private with no other constructor, so the class is only a holder for static methods.
   */
  private SearchResultFragment_MembersInjector() {
  }

  /**
   * Each setter assigns its argument as given, with no null check, and overwrites any earlier
   * value.
   */
  public static void injectGetCollocation(SearchResultFragment instance, ArticleListUseCase getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectArticleUseCase(SearchResultFragment instance, ArticleUseCase articleUseCase) {
    instance.articleUseCase = articleUseCase;
  }

  public static void injectCollocationOwnerUseCase(SearchResultFragment instance, CollocationOwnerUseCase collocationOwnerUseCase) {
    instance.collocationOwnerUseCase = collocationOwnerUseCase;
  }

  public static void injectCollocationFeedUseCase(SearchResultFragment instance, CollocationFeedUseCase collocationFeedUseCase) {
    instance.collocationFeedUseCase = collocationFeedUseCase;
  }

  public static void injectImageLoader(SearchResultFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
