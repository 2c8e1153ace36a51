/*
 * Dagger factory for SaveOutfitUseCase, holding one provider per constructor parameter. get()
 * resolves them in repository, executor, scheduler, helper order. It returns a new use case whose
 * outfit is still null, so callers set it before the observable is built. create() is the static
 * route to a factory, and newInstance() is the static route to a use case.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOutfitUseCaseFactory implements Factory<SaveOutfitUseCase> {
  /**
   * Supplies the OutfitApi that the use case saves outfits through.
   */
  private final Provider<OutfitApi> repositoryProvider;

  private final Provider<BackgroundExecutor> interactorExecutorProvider;

  private final Provider<ThreadScheduler> postInteractionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Providers are only stored here; resolution waits until get().
   */
  public SaveOutfitUseCaseFactory(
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
   * Four provider lookups happen on each call.
   */
  @Override
  public SaveOutfitUseCase get() {
    return new SaveOutfitUseCase(
        repositoryProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Creates a new factory over the given providers, the same as the constructor does.
   */
  public static SaveOutfitUseCaseFactory create(
      Provider<OutfitApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new SaveOutfitUseCaseFactory(
        repositoryProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  /** Proxies {@link SaveOutfitUseCase#SaveOutfitUseCase}. */
  public static SaveOutfitUseCase newInstance(
      OutfitApi repository,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // Bypasses the providers and builds the use case from objects already in hand.
    return new SaveOutfitUseCase(
        repository, interactorExecutor, postInteractionThread, viewHelper);
  }
}
