/*
 * A Dagger Factory for UpdateCartQuantityUseCase that keeps one Provider per constructor
 * dependency. Calling get() draws a value from each of the four providers and constructs a new use
 * case, so the count and cart items set on one result never reach another. The static create
 * returns a factory around given providers. newUpdateCartQuantityUseCase builds a use case
 * directly from concrete objects, relying on same-package access to the protected constructor.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UpdateCartQuantityUseCaseFactory implements Factory<UpdateCartQuantityUseCase> {
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<ThreadScheduler> threadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public UpdateCartQuantityUseCaseFactory(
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
  public UpdateCartQuantityUseCase get() {
    // Providers are queried in constructor order on every call, and nothing is cached here. Any
    // sharing of dependencies between returned use cases comes from the provider bindings.
    return new UpdateCartQuantityUseCase(
        orderApiProvider.get(),
        backgroundExecutorProvider.get(),
        threadProvider.get(),
        viewHelperProvider.get());
  }

  public static UpdateCartQuantityUseCaseFactory create(
      Provider<OrderApi> orderApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new UpdateCartQuantityUseCaseFactory(
        orderApiProvider, backgroundExecutorProvider, threadProvider, viewHelperProvider);
  }

  /**
   * Useful where the dependencies already exist and no provider wrapping is wanted. It returns an
   * unconfigured use case that still needs setCount and setCartItems.
   */
  public static UpdateCartQuantityUseCase newUpdateCartQuantityUseCase(
      OrderApi orderApi,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    return new UpdateCartQuantityUseCase(orderApi, backgroundExecutor, threadScheduler, viewHelper);
  }
}
