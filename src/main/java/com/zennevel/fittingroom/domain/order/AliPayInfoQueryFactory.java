package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AliPayInfoQuery. It wires the same four dependencies, in the same order, as
 * every RepositoryUseCase in this package.
 */
public final class AliPayInfoQueryFactory implements Factory<AliPayInfoQuery> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> serviceProvider;

  private final Provider<ThreadScheduler> cacheProvider;

  private final Provider<ViewHelper> configProvider;

  public AliPayInfoQueryFactory(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> serviceProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AliPayInfoQuery get() {
    // Each call gives a new query, so the status and page set by one caller stay apart from
    // another's.
    return new AliPayInfoQuery(
        repositoryProvider.get(), serviceProvider.get(), cacheProvider.get(), configProvider.get());
  }

  public static AliPayInfoQueryFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> serviceProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> configProvider) {
    return new AliPayInfoQueryFactory(
        repositoryProvider, serviceProvider, cacheProvider, configProvider);
  }

  /**
   * Builds the query from given values, bypassing the providers. The arguments must stay in
   * constructor order.
   */
  public static AliPayInfoQuery provideInstance(
      OrderApi repository,
      BackgroundExecutor service,
      ThreadScheduler cache,
      ViewHelper config) {
    return new AliPayInfoQuery(repository, service, cache, config);
  }
}
