package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VipPayWithLockQuery, wiring repository, executor, scheduler and helper in
 * constructor order.
 */
public final class VipPayWithLockQueryFactory implements Factory<VipPayWithLockQuery> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> serviceProvider;

  private final Provider<ThreadScheduler> cacheProvider;

  private final Provider<ViewHelper> configProvider;

  public VipPayWithLockQueryFactory(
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
  public VipPayWithLockQuery get() {
    // Each call gives a new query, so a body set by one caller never reaches another caller's
    // query.
    return new VipPayWithLockQuery(repositoryProvider.get(), serviceProvider.get(), cacheProvider.get(), configProvider.get());
  }

  public static VipPayWithLockQueryFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> serviceProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> configProvider) {
    return new VipPayWithLockQueryFactory(repositoryProvider, serviceProvider, cacheProvider, configProvider);
  }

  /**
   * Builds the query straight from ready values without any provider. The argument order must
   * match the constructor's.
   */
  public static VipPayWithLockQuery provideInstance(
      OrderApi repository,
      BackgroundExecutor service,
      ThreadScheduler cache,
      ViewHelper config) {
    return new VipPayWithLockQuery(repository, service, cache, config);
  }
}
