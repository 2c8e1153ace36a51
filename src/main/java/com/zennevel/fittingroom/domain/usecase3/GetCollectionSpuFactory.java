package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new GetCollectionSpu and takes all four dependencies from their providers at
 * that moment. Nothing is cached between calls, and request fields always start at their defaults.
 */
public final class GetCollectionSpuFactory implements Factory<GetCollectionSpu> {
  private final Provider<CollocationApi> repositoryProvider;
  private final Provider<BackgroundExecutor> interactorExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> healperInterfaceProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public GetCollectionSpuFactory(
      Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> healperInterfaceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
    this.healperInterfaceProvider = healperInterfaceProvider;
  }

  @Override
  public GetCollectionSpu get() {
    return new GetCollectionSpu(
        repositoryProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        healperInterfaceProvider.get());
  }

  /**
   * Static shorthand for the constructor that adds no checks.
   */
  public static GetCollectionSpuFactory create(
      Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> healperInterfaceProvider) {
    return new GetCollectionSpuFactory(
        repositoryProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        healperInterfaceProvider);
  }

  /** Proxies {@link GetCollectionSpu#GetCollectionSpu(CollocationApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static GetCollectionSpu newInstance(
      CollocationApi repository,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper healperInterface) {
    // Public route to the package-private constructor for code outside this package that already
    // holds the dependencies.
    return new GetCollectionSpu(
        repository, interactorExecutor, postInteractionThread, healperInterface);
  }
}
