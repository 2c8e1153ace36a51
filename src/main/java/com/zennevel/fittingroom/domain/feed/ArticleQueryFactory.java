/*
 * Builds ArticleQuery instances for dependency injection: the four Providers are kept from
 * construction, and every get asks each one for a value and passes them to a new ArticleQuery, so
 * each caller gets its own mode and keyword state. newFactory is a static wrapper around the
 * constructor, and newInstance creates an ArticleQuery from dependencies already in hand.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleQueryFactory implements Factory<ArticleQuery> {
  private final Provider<CommunityApi> jarvisProvider;
  private final Provider<BackgroundExecutor> interactorExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public ArticleQueryFactory(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.jarvisProvider = jarvisProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * A new ArticleQuery per call matters because the query keeps mutable mode and keyword fields;
   * sharing one across callers would let one caller's setter change another's request.
   */
  @Override
  public ArticleQuery get() {
    return new ArticleQuery(
        jarvisProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static ArticleQueryFactory newFactory(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new ArticleQueryFactory(
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  public static ArticleQuery newInstance(
      CommunityApi jarvis,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // The protected ArticleQuery constructor is reachable here since Java grants package access to
    // protected members.
    return new ArticleQuery(jarvis, interactorExecutor, postInteractionThread, viewHelper);
  }
}
