/*
 * Dagger factory for SaveOutfitImageUseCase. The four providers are stored on construction and
 * resolved only inside get(). get() builds a new use case each time, with all of its request
 * fields still unset. create() produces a factory from providers, and newInstance() constructs the
 * use case directly from objects that are already resolved.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOutfitImageUseCaseFactory implements Factory<SaveOutfitImageUseCase> {
  /**
   * Provides the OutfitApi the use case uses to save the outfit cover.
   */
  private final Provider<OutfitApi> repositoryProvider;

  private final Provider<BackgroundExecutor> interactorExecutorProvider;

  private final Provider<ThreadScheduler> postInteractionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public SaveOutfitImageUseCaseFactory(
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
   * Every call returns a new use case, so cover data set on one instance does not carry into the
   * next one obtained here.
   */
  @Override
  public SaveOutfitImageUseCase get() {
    return new SaveOutfitImageUseCase(
        repositoryProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static SaveOutfitImageUseCaseFactory create(
      Provider<OutfitApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new SaveOutfitImageUseCaseFactory(
        repositoryProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  /** Proxies {@link SaveOutfitImageUseCase#SaveOutfitImageUseCase}. */
  public static SaveOutfitImageUseCase newInstance(
      OutfitApi repository,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // Dependencies are used as given, with no provider involved.
    return new SaveOutfitImageUseCase(
        repository, interactorExecutor, postInteractionThread, viewHelper);
  }
}
