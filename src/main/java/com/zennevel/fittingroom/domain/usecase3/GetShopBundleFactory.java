/*
 * Dagger Factory that makes a new GetShopBundle on each get(), resolving the CollocationApi,
 * background executor, thread scheduler and view helper from their Providers at that time. create
 * is a static wrapper around the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopBundleFactory implements Factory<GetShopBundle> {
  /**
   * Providers are kept as given, and none is called until get() runs.
   */
  private final Provider<CollocationApi> dataRepositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public GetShopBundleFactory(
      Provider<CollocationApi> dataRepositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Since GetShopBundle holds no parameters, instances differ only in the dependencies the
   * providers return on each call.
   */
  @Override
  public GetShopBundle get() {
    return new GetShopBundle(
        dataRepositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Same as the public constructor with these four providers, passed in this order.
   */
  public static GetShopBundleFactory create(
      Provider<CollocationApi> dataRepositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetShopBundleFactory(
        dataRepositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
