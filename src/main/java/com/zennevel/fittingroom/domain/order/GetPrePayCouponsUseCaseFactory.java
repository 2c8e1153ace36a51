/*
 * Produces GetPrePayCouponsUseCase objects for Dagger from four Providers captured at
 * construction. Every get() call draws one value from each provider, in the same order as the use
 * case constructor, and returns a brand-new use case. The static create taking Providers returns a
 * factory. The create taking plain objects skips providers and calls the protected constructor
 * directly, which is allowed because both classes live in the same package.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetPrePayCouponsUseCaseFactory implements Factory<GetPrePayCouponsUseCase> {
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<ThreadScheduler> threadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public GetPrePayCouponsUseCaseFactory(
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
  public GetPrePayCouponsUseCase get() {
    // A new instance per call means the request body set on one returned use case does not carry
    // over to the next.
    return new GetPrePayCouponsUseCase(
        orderApiProvider.get(),
        backgroundExecutorProvider.get(),
        threadProvider.get(),
        viewHelperProvider.get());
  }

  public static GetPrePayCouponsUseCaseFactory create(
      Provider<OrderApi> orderApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetPrePayCouponsUseCaseFactory(
        orderApiProvider, backgroundExecutorProvider, threadProvider, viewHelperProvider);
  }

  /**
   * Selected over the Provider overload by argument types alone, so passing concrete dependencies
   * yields a ready use case rather than a factory.
   */
  public static GetPrePayCouponsUseCase create(
      OrderApi orderApi,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    return new GetPrePayCouponsUseCase(orderApi, backgroundExecutor, threadScheduler, viewHelper);
  }
}
