package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces GetJsonDetail instances. The providers are resolved lazily, inside get().
 */
public final class GetJsonDetailFactory implements Factory<GetJsonDetail> {
  private final Provider<CollocationApi> dataRepositoryProvider;

  private final Provider<BackgroundExecutor> apiProvider;

  private final Provider<ThreadScheduler> cacheProvider;

  private final Provider<ViewHelper> postExecutionThreadProvider;

  public GetJsonDetailFactory(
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
   * Returns a new GetJsonDetail per call, so a key set on one instance does not affect others.
   */
  @Override
  public GetJsonDetail get() {
    return new GetJsonDetail(
        dataRepositoryProvider.get(),
        apiProvider.get(),
        cacheProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same arguments.
   */
  public static GetJsonDetailFactory create(
      Provider<CollocationApi> dataRepositoryProvider,
      Provider<BackgroundExecutor> apiProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> postExecutionThreadProvider) {
    return new GetJsonDetailFactory(
        dataRepositoryProvider, apiProvider, cacheProvider, postExecutionThreadProvider);
  }
}
