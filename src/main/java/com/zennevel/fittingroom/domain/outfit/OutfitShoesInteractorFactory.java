/*
 * Dagger factory producing OutfitShoesInteractor objects. It keeps four providers and holds no
 * other state. On get(), it pulls one value from each provider and passes them to the interactor
 * constructor in repository, executor, scheduler, helper order. newInstance() offers the same
 * construction to callers that already have the four objects.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutfitShoesInteractorFactory implements Factory<OutfitShoesInteractor> {
  /**
   * Supplies the OutfitApi given to the interactor as its repository.
   */
  private final Provider<OutfitApi> repositoryProvider;

  private final Provider<BackgroundExecutor> interactorExecutorProvider;

  private final Provider<ThreadScheduler> postInteractionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Stores the providers as they are; no value is requested from them until get() runs.
   */
  public OutfitShoesInteractorFactory(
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
   * Returns a newly constructed interactor on every call, resolving all four providers each time.
   */
  @Override
  public OutfitShoesInteractor get() {
    return new OutfitShoesInteractor(
        repositoryProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static factory method mirroring the constructor.
   */
  public static OutfitShoesInteractorFactory create(
      Provider<OutfitApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new OutfitShoesInteractorFactory(
        repositoryProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  /** Proxies {@link OutfitShoesInteractor#OutfitShoesInteractor}. */
  public static OutfitShoesInteractor newInstance(
      OutfitApi repository,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // Builds the interactor directly from the given objects, skipping providers.
    return new OutfitShoesInteractor(
        repository, interactorExecutor, postInteractionThread, viewHelper);
  }
}
