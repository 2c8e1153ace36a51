/*
 * Supplies OutfitDeleteInteractor objects to Dagger through its Factory interface. The four
 * providers are captured once, when the factory is constructed. get() asks each provider for a
 * value only when an interactor is requested and passes the results straight into the interactor
 * constructor. create() is the static route to a factory, while createInstance() skips the
 * providers and builds an interactor from objects the caller already holds.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OutfitDeleteInteractor. It holds only providers, so dependencies are resolved on each
 * get() call.
 */
public final class BoundUseCaseFactory implements Factory<OutfitDeleteInteractor> {
  /**
   * Supplies the OutfitApi that becomes the interactor's repository.
   */
  private final Provider<OutfitApi> repositoryProvider;

  private final Provider<BackgroundExecutor> interactorExecutorProvider;

  private final Provider<ThreadScheduler> postInteractionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory triggers no
   * dependency lookups.
   */
  public BoundUseCaseFactory(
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
  public OutfitDeleteInteractor get() {
    // Creates a new OutfitDeleteInteractor per call. The argument order must match its constructor:
    // repository, executor, post-interaction thread, helper.
    return new OutfitDeleteInteractor(
        repositoryProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, and each call yields a separate factory
   * instance.
   */
  public static BoundUseCaseFactory create(
      Provider<OutfitApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new BoundUseCaseFactory(
        repositoryProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  /** Proxies {@link OutfitDeleteInteractor#OutfitDeleteInteractor}. */
  public static OutfitDeleteInteractor createInstance(
      OutfitApi repository,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // No provider is consulted, so the four arguments reach the interactor exactly as given.
    return new OutfitDeleteInteractor(
        repository, interactorExecutor, postInteractionThread, viewHelper);
  }
}
