package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WechatOrderPayQuery, wiring repository, executor, scheduler and helper in
 * constructor order.
 */
public final class WechatOrderPayQueryFactory implements Factory<WechatOrderPayQuery> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> serviceProvider;

  private final Provider<ThreadScheduler> cacheProvider;

  private final Provider<ViewHelper> configProvider;

  public WechatOrderPayQueryFactory(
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
  public WechatOrderPayQuery get() {
    // Each call gives a new query, so the body and mode set by one caller stay separate from
    // another's.
    return new WechatOrderPayQuery(repositoryProvider.get(), serviceProvider.get(), cacheProvider.get(), configProvider.get());
  }

  public static WechatOrderPayQueryFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> serviceProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> configProvider) {
    return new WechatOrderPayQueryFactory(repositoryProvider, serviceProvider, cacheProvider, configProvider);
  }

  /**
   * Builds the query straight from ready values without any provider. The argument order must
   * match the constructor's.
   */
  public static WechatOrderPayQuery provideInstance(
      OrderApi repository,
      BackgroundExecutor service,
      ThreadScheduler cache,
      ViewHelper config) {
    return new WechatOrderPayQuery(repository, service, cache, config);
  }
}
