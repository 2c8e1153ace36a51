package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RemoveCollocationsUseCase. It must stay in this package because the use
 * case's constructor is package-private.
 */
public final class RemoveCollocationsUseCaseFactory implements Factory<RemoveCollocationsUseCase> {
  private final Provider<OutfitApi> repositoryProvider;

  private final Provider<BackgroundExecutor> interactorExecutorProvider;

  private final Provider<ThreadScheduler> postInteractionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public RemoveCollocationsUseCaseFactory(
      Provider<OutfitApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public RemoveCollocationsUseCase get() {
    // Returns a new use case per call, so the id list set on one instance never leaks to another.
    // Dependencies come from the providers now.
    return new RemoveCollocationsUseCase(
        repositoryProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Stores the providers. Calling them waits for get().
   */
  public static RemoveCollocationsUseCaseFactory create(
      Provider<OutfitApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new RemoveCollocationsUseCaseFactory(
        repositoryProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  /** Proxies {@link RemoveCollocationsUseCase#RemoveCollocationsUseCase}. */
  public static RemoveCollocationsUseCase newInstance(
      OutfitApi repository,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // Direct construction from dependencies already resolved.
    return new RemoveCollocationsUseCase(
        repository, interactorExecutor, postInteractionThread, viewHelper);
  }
}
