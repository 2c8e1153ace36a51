/*
 * Dagger factory that turns four providers into WardrobeSkuListUseCase instances. Nothing is
 * resolved when the factory is built. get() asks every provider for a value and passes the four
 * results to the use case constructor, returning a new object on each call. create() builds the
 * factory statically, and newInstance() builds the use case from resolved dependencies.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WardrobeSkuListUseCaseFactory implements Factory<WardrobeSkuListUseCase> {
  /**
   * Supplies the OutfitApi that the use case reads the wardrobe SKU list from.
   */
  private final Provider<OutfitApi> repositoryProvider;

  private final Provider<BackgroundExecutor> interactorExecutorProvider;

  private final Provider<ThreadScheduler> postInteractionThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Keeps references to the providers only.
   */
  public WardrobeSkuListUseCaseFactory(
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
   * Because the use case has no request fields, an instance returned from here can be used at
   * once.
   */
  @Override
  public WardrobeSkuListUseCase get() {
    return new WardrobeSkuListUseCase(
        repositoryProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static WardrobeSkuListUseCaseFactory create(
      Provider<OutfitApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new WardrobeSkuListUseCaseFactory(
        repositoryProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  /** Proxies {@link WardrobeSkuListUseCase#WardrobeSkuListUseCase}. */
  public static WardrobeSkuListUseCase newInstance(
      OutfitApi repository,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // Uses the given objects directly rather than asking providers for them.
    return new WardrobeSkuListUseCase(
        repository, interactorExecutor, postInteractionThread, viewHelper);
  }
}
