/*
 * Creates ReturnOrderUseCase objects for Dagger through four Providers stored in final fields.
 * Each get() asks every provider for a value and returns a new use case, so the order id and
 * reasons set on one result stay separate from any other. Two static create overloads exist: one
 * takes Providers and returns a factory, and the other takes concrete dependencies and returns a
 * use case through the package-visible protected constructor.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ReturnOrderUseCaseFactory implements Factory<ReturnOrderUseCase> {
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<ThreadScheduler> threadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public ReturnOrderUseCaseFactory(
      Provider<OrderApi> orderApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.orderApiProvider = orderApiProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadProvider = threadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public ReturnOrderUseCase get() {
    // Values are pulled from the providers on every call, not cached in this factory, so the
    // provider bindings decide whether the dependencies are shared.
    return new ReturnOrderUseCase(
        orderApiProvider.get(),
        backgroundExecutorProvider.get(),
        threadProvider.get(),
        viewHelperProvider.get());
  }

  public static ReturnOrderUseCaseFactory create(
      Provider<OrderApi> orderApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new ReturnOrderUseCaseFactory(
        orderApiProvider, backgroundExecutorProvider, threadProvider, viewHelperProvider);
  }

  /**
   * Java chooses between the two create methods by parameter types alone. Plain OrderApi and
   * related arguments land here and produce a use case.
   */
  public static ReturnOrderUseCase create(
      OrderApi orderApi,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    return new ReturnOrderUseCase(orderApi, backgroundExecutor, threadScheduler, viewHelper);
  }
}
