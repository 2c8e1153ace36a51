package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory whose product is an EmptyResultQuery, built from four providers in constructor
 * order.
 */
public final class ResultQueryFactory implements Factory<EmptyResultQuery> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> serviceProvider;

  private final Provider<ThreadScheduler> cacheProvider;

  private final Provider<ViewHelper> configProvider;

  public ResultQueryFactory(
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
  public EmptyResultQuery get() {
    // Each call builds a new query instance, so no state carries over from one caller to another.
    return new EmptyResultQuery(repositoryProvider.get(), serviceProvider.get(), cacheProvider.get(), configProvider.get());
  }

  public static ResultQueryFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> serviceProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> configProvider) {
    return new ResultQueryFactory(repositoryProvider, serviceProvider, cacheProvider, configProvider);
  }

  /**
   * Builds the query from given values, bypassing the providers. The arguments must stay in
   * constructor order.
   */
  public static EmptyResultQuery provideInstance(
      OrderApi repository,
      BackgroundExecutor service,
      ThreadScheduler cache,
      ViewHelper config) {
    return new EmptyResultQuery(repository, service, cache, config);
  }
}
