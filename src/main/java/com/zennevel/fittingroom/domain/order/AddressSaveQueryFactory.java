package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AddressSaveQuery, wiring the four shared dependencies in constructor order.
 */
public final class AddressSaveQueryFactory implements Factory<AddressSaveQuery> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> serviceProvider;

  private final Provider<ThreadScheduler> cacheProvider;

  private final Provider<ViewHelper> configProvider;

  public AddressSaveQueryFactory(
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
  public AddressSaveQuery get() {
    // Each call gives a new query, so an address set by one caller never reaches another caller's
    // query.
    return new AddressSaveQuery(repositoryProvider.get(), serviceProvider.get(), cacheProvider.get(), configProvider.get());
  }

  public static AddressSaveQueryFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> serviceProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> configProvider) {
    return new AddressSaveQueryFactory(repositoryProvider, serviceProvider, cacheProvider, configProvider);
  }

  /**
   * Builds the query from given values, bypassing the providers. The arguments must stay in
   * constructor order.
   */
  public static AddressSaveQuery provideInstance(
      OrderApi repository,
      BackgroundExecutor service,
      ThreadScheduler cache,
      ViewHelper config) {
    return new AddressSaveQuery(repository, service, cache, config);
  }
}
