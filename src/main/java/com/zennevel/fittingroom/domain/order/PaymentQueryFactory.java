/*
 * Supplies StockSubscribeUseCase objects for Dagger. The four providers are stored at
 * construction. get resolves each of them on every call and builds a new instance from the
 * results, so separate callers never share one. The static create builds the factory from
 * providers, while provideInstance builds an instance directly from dependencies already resolved.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentQueryFactory implements Factory<StockSubscribeUseCase> {
  /**
   * Stored unresolved so that get asks each provider again on every call.
   */
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public PaymentQueryFactory(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public StockSubscribeUseCase get() {
    // All four providers are resolved in constructor-argument order, and a new object is returned
    // on each call.
    return new StockSubscribeUseCase(
        repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  public static PaymentQueryFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Equivalent to the public constructor called with these providers.
    return new PaymentQueryFactory(repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  public static StockSubscribeUseCase provideInstance(
      OrderApi repository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    // Uses the given objects as they are and calls no provider.
    return new StockSubscribeUseCase(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
