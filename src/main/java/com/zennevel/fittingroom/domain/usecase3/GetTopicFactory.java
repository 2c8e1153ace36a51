/*
 * Builds GetTopic instances for dependency injection from four Providers, one for each constructor
 * argument. get reads every provider on each call and returns a new interactor. create wires the
 * providers, and newInstance builds an interactor from values that are already resolved. Both get
 * and newInstance can reach the package-private constructor because this class sits in the same
 * package.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopicFactory implements Factory<GetTopic> {
  /**
   * Providers are kept as given and only read inside get.
   */
  private final Provider<CollocationApi> repositoryProvider;
  private final Provider<BackgroundExecutor> interactorExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public GetTopicFactory(
      Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public GetTopic get() {
    return new GetTopic(
        repositoryProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static wiring step that keeps the order repository, executor, post-interaction thread, view
   * helper.
   */
  public static GetTopicFactory create(
      Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetTopicFactory(
        repositoryProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  /** Proxies {@link GetTopic#GetTopic(CollocationApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static GetTopic newInstance(
      CollocationApi repository,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // Because this method is public, code outside the package can reach the package-private
    // constructor through it with values it already holds.
    return new GetTopic(repository, interactorExecutor, postInteractionThread, viewHelper);
  }
}
