/*
 * A Dagger factory that holds one Provider per GetCouponUseCase dependency and builds a new use
 * case from fresh provider values on every get() call. Two static methods share the name create
 * and differ only in parameter types. The Provider overload returns a factory, while the overload
 * taking plain objects returns a use case built directly through the package-visible protected
 * constructor.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetCouponUseCaseFactory implements Factory<GetCouponUseCase> {
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<ThreadScheduler> threadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public GetCouponUseCaseFactory(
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
  public GetCouponUseCase get() {
    // Each call gives a separate instance, so a coupon code set on one returned use case never
    // leaks into another.
    return new GetCouponUseCase(
        orderApiProvider.get(),
        backgroundExecutorProvider.get(),
        threadProvider.get(),
        viewHelperProvider.get());
  }

  public static GetCouponUseCaseFactory create(
      Provider<OrderApi> orderApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetCouponUseCaseFactory(
        orderApiProvider, backgroundExecutorProvider, threadProvider, viewHelperProvider);
  }

  /**
   * Java picks this overload over the Provider one by argument types, so passing an OrderApi
   * rather than a Provider yields a use case, not a factory.
   */
  public static GetCouponUseCase create(
      OrderApi orderApi,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    return new GetCouponUseCase(orderApi, backgroundExecutor, threadScheduler, viewHelper);
  }
}
