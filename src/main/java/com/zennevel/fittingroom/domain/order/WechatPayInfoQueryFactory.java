package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WechatPayInfoQuery. It wires the same four dependencies, in the same order,
 * as every RepositoryUseCase in this package.
 */
public final class WechatPayInfoQueryFactory implements Factory<WechatPayInfoQuery> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> serviceProvider;

  private final Provider<ThreadScheduler> cacheProvider;

  private final Provider<ViewHelper> configProvider;

  public WechatPayInfoQueryFactory(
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
  public WechatPayInfoQuery get() {
    // Each call gives a new query, so the status and page set by one caller do not reach another
    // caller's query.
    return new WechatPayInfoQuery(
        repositoryProvider.get(), serviceProvider.get(), cacheProvider.get(), configProvider.get());
  }

  public static WechatPayInfoQueryFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> serviceProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> configProvider) {
    return new WechatPayInfoQueryFactory(
        repositoryProvider, serviceProvider, cacheProvider, configProvider);
  }

  /**
   * Builds the query from given values, bypassing the providers. The arguments must stay in
   * constructor order.
   */
  public static WechatPayInfoQuery provideInstance(
      OrderApi repository,
      BackgroundExecutor service,
      ThreadScheduler cache,
      ViewHelper config) {
    return new WechatPayInfoQuery(repository, service, cache, config);
  }
}
