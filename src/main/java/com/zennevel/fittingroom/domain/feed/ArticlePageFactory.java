/*
 * Dagger factory for ArticlePage: it holds one Provider per constructor dependency and, on each
 * get, pulls a value from every provider and builds a new ArticlePage, so no instance is shared
 * between calls. The static newFactory wraps providers into a factory, while newArticlePage skips
 * providers and builds directly from ready dependencies.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePageFactory implements Factory<ArticlePage> {
  private final Provider<CommunityApi> jarvisProvider;
  private final Provider<BackgroundExecutor> interactorExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public ArticlePageFactory(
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
   * Each call returns a new ArticlePage; whether the four dependencies are shared depends only on
   * what the providers return.
   */
  @Override
  public ArticlePage get() {
    return new ArticlePage(
        jarvisProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static ArticlePageFactory newFactory(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new ArticlePageFactory(
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  public static ArticlePage newArticlePage(
      CommunityApi jarvis,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // Reaches the package-private ArticlePage constructor because this factory lives in the same
    // package.
    return new ArticlePage(jarvis, interactorExecutor, postInteractionThread, viewHelper);
  }
}
