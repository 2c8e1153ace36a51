/*
 * Dagger factory that builds CollocationIdsUseCase objects from four providers. The constructor
 * only stores the providers. get() resolves all four at request time, left to right in the order
 * repository, executor, post-interaction scheduler, helper. It then hands them to the
 * package-private use case constructor, which this class can reach because it is in the same
 * package.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationIdsUseCaseFactory implements Factory<CollocationIdsUseCase> {
  /**
   * Provides the OutfitApi that the use case stores as its repository.
   */
  private final Provider<OutfitApi> repositoryProvider;

  private final Provider<BackgroundExecutor> interactorExecutorProvider;

  private final Provider<ThreadScheduler> postInteractionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public CollocationIdsUseCaseFactory(
      Provider<OutfitApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Each call constructs a new CollocationIdsUseCase; whether the dependencies themselves are
   * shared depends on the providers.
   */
  @Override
  public CollocationIdsUseCase get() {
    return new CollocationIdsUseCase(
        repositoryProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a fresh factory wrapping the given
   * providers.
   */
  public static CollocationIdsUseCaseFactory create(
      Provider<OutfitApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new CollocationIdsUseCaseFactory(
        repositoryProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  /** Proxies {@link CollocationIdsUseCase#CollocationIdsUseCase}. */
  public static CollocationIdsUseCase createInstance(
      OutfitApi repository,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // Takes resolved objects rather than providers, so no lookup happens.
    return new CollocationIdsUseCase(
        repository, interactorExecutor, postInteractionThread, viewHelper);
  }
}
