package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces GetCollocations instances. This works because it sits in the same package as the
 * package-private constructor.
 */
public final class GetCollocationsFactory2 implements Factory<GetCollocations> {
  private final Provider<CollocationApi> dataRepositoryProvider;

  private final Provider<BackgroundExecutor> apiProvider;

  private final Provider<ThreadScheduler> cacheProvider;

  private final Provider<ViewHelper> postExecutionThreadProvider;

  public GetCollocationsFactory2(
      Provider<CollocationApi> dataRepositoryProvider,
      Provider<BackgroundExecutor> apiProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> postExecutionThreadProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves all four providers on each call and returns a new GetCollocations.
   */
  @Override
  public GetCollocations get() {
    return new GetCollocations(
        dataRepositoryProvider.get(),
        apiProvider.get(),
        cacheProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static shorthand for the constructor, with the same provider order.
   */
  public static GetCollocationsFactory2 create(
      Provider<CollocationApi> dataRepositoryProvider,
      Provider<BackgroundExecutor> apiProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> postExecutionThreadProvider) {
    return new GetCollocationsFactory2(
        dataRepositoryProvider, apiProvider, cacheProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a GetCollocations from ready dependencies, bypassing providers. This is public, so
   * other packages can reach the package-private constructor through it.
   */
  public static GetCollocations create(
      CollocationApi dataRepository,
      BackgroundExecutor api,
      ThreadScheduler cache,
      ViewHelper postExecutionThread) {
    return new GetCollocations(dataRepository, api, cache, postExecutionThread);
  }
}
