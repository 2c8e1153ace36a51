/*
 * Supplies CollocationArticlePage objects to the injector: it keeps one Provider for each of the
 * API, background executor, thread scheduler and view helper, and get combines values from all
 * four into a new page interactor. Two static helpers exist, newFactory to build the factory from
 * providers and newCollocationArticlePage to build an interactor from concrete dependencies.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationArticlePageFactory implements Factory<CollocationArticlePage> {
  private final Provider<CommunityApi> jarvisProvider;
  private final Provider<BackgroundExecutor> interactorExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public CollocationArticlePageFactory(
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
   * Returns a distinct instance on every call, so page and keyword set by one caller never leak
   * into another's request.
   */
  @Override
  public CollocationArticlePage get() {
    return new CollocationArticlePage(
        jarvisProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static CollocationArticlePageFactory newFactory(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new CollocationArticlePageFactory(
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  public static CollocationArticlePage newCollocationArticlePage(
      CommunityApi jarvis,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // Works without providers, so callers must pass the four dependencies themselves; the
    // protected constructor is reachable from this same package.
    return new CollocationArticlePage(
        jarvis, interactorExecutor, postInteractionThread, viewHelper);
  }
}
