package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces GetShopBundle instances. The providers are kept unresolved until get() is called.
 */
public final class GetShopBundleFactory implements Factory<GetShopBundle> {
  private final Provider<CollocationApi> dataRepositoryProvider;

  private final Provider<BackgroundExecutor> apiProvider;

  private final Provider<ThreadScheduler> cacheProvider;

  private final Provider<ViewHelper> postExecutionThreadProvider;

  public GetShopBundleFactory(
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
   * Each call builds a fresh GetShopBundle from freshly resolved dependencies. The four types are
   * distinct, so a reordered argument fails to compile rather than miswiring.
   */
  @Override
  public GetShopBundle get() {
    return new GetShopBundle(
        dataRepositoryProvider.get(),
        apiProvider.get(),
        cacheProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same arguments.
   */
  public static GetShopBundleFactory create(
      Provider<CollocationApi> dataRepositoryProvider,
      Provider<BackgroundExecutor> apiProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> postExecutionThreadProvider) {
    return new GetShopBundleFactory(
        dataRepositoryProvider, apiProvider, cacheProvider, postExecutionThreadProvider);
  }
}
