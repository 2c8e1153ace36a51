package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory whose product is a StockSubscribeUseCase, built from four providers in
 * constructor order: repository, executor, scheduler, helper.
 */
public final class PaymentQueryFactory implements Factory<StockSubscribeUseCase> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> serviceProvider;

  private final Provider<ThreadScheduler> cacheProvider;

  private final Provider<ViewHelper> configProvider;

  public PaymentQueryFactory(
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
  public StockSubscribeUseCase get() {
    // Each call builds a new use case, so setter state on one instance is never shared with
    // another caller's instance.
    return new StockSubscribeUseCase(
        repositoryProvider.get(), serviceProvider.get(), cacheProvider.get(), configProvider.get());
  }

  public static PaymentQueryFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> serviceProvider,
      Provider<ThreadScheduler> cacheProvider,
      Provider<ViewHelper> configProvider) {
    return new PaymentQueryFactory(repositoryProvider, serviceProvider, cacheProvider, configProvider);
  }

  /**
   * Builds the use case straight from ready values without going through any provider. Keep the
   * argument order the same as the constructor's.
   */
  public static StockSubscribeUseCase provideInstance(
      OrderApi repository,
      BackgroundExecutor service,
      ThreadScheduler cache,
      ViewHelper config) {
    return new StockSubscribeUseCase(repository, service, cache, config);
  }
}
