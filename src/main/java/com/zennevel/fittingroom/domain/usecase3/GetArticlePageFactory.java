/*
 * Builds GetArticlePage instances for dependency injection. It keeps one Provider for each of the
 * four constructor arguments and asks each of them for a value on every get call, so each call
 * yields a new interactor with fresh page settings. create is the static entry point that wires
 * the four providers in.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArticlePageFactory implements Factory<GetArticlePage> {
  /**
   * All four providers are stored as given and only read when get runs, never at construction
   * time.
   */
  private final Provider<CommunityApi> jarvisProvider;
  private final Provider<BackgroundExecutor> interactorExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public GetArticlePageFactory(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.jarvisProvider = jarvisProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public GetArticlePage get() {
    return new GetArticlePage(
        jarvisProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Plain static alternative to the constructor that keeps the same argument order: jarvis,
   * executor, post-interaction thread, view helper.
   */
  public static GetArticlePageFactory create(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetArticlePageFactory(
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }
}
