/*
 * Provides OutfitStylesCollocationsUseCase objects to Dagger through the Factory interface.
 * Construction only records four providers. get() later draws one value from each and feeds them
 * to the use case constructor, so every request gets a fresh use case. create() wraps providers
 * into a factory, and newInstance() constructs the use case from dependencies the caller has
 * already resolved.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutfitStylesCollocationsUseCaseFactory
    implements Factory<OutfitStylesCollocationsUseCase> {
  /**
   * Source of the OutfitApi that the use case queries for style collocations.
   */
  private final Provider<OutfitApi> repositoryProvider;

  private final Provider<BackgroundExecutor> interactorExecutorProvider;

  private final Provider<ThreadScheduler> postInteractionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * No provider is called here; resolution waits until get().
   */
  public OutfitStylesCollocationsUseCaseFactory(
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
   * Evaluates the providers left to right and builds a new use case from the results on each call.
   */
  @Override
  public OutfitStylesCollocationsUseCase get() {
    return new OutfitStylesCollocationsUseCase(
        repositoryProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Equivalent to the public constructor, exposed as a static method.
   */
  public static OutfitStylesCollocationsUseCaseFactory create(
      Provider<OutfitApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new OutfitStylesCollocationsUseCaseFactory(
        repositoryProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  /** Proxies {@link OutfitStylesCollocationsUseCase#OutfitStylesCollocationsUseCase}. */
  public static OutfitStylesCollocationsUseCase newInstance(
      OutfitApi repository,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // Skips all providers and uses the given objects directly.
    return new OutfitStylesCollocationsUseCase(
        repository, interactorExecutor, postInteractionThread, viewHelper);
  }
}
