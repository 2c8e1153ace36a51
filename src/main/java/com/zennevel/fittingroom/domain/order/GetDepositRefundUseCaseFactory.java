/*
 * Creates GetDepositRefundUseCase objects for Dagger's Factory interface. The four Providers are
 * stored at construction, and each get() pulls one value from every provider and hands them to the
 * protected use case constructor, which is reachable because both classes share a package. The
 * Provider-taking create wraps the given providers in a factory, and the other create overload
 * builds a use case at once from concrete dependencies.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetDepositRefundUseCaseFactory implements Factory<GetDepositRefundUseCase> {
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<ThreadScheduler> threadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public GetDepositRefundUseCaseFactory(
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
  public GetDepositRefundUseCase get() {
    // The use case needs no setters, so the object returned here is ready to execute as soon as it
    // is built.
    return new GetDepositRefundUseCase(
        orderApiProvider.get(),
        backgroundExecutorProvider.get(),
        threadProvider.get(),
        viewHelperProvider.get());
  }

  public static GetDepositRefundUseCaseFactory create(
      Provider<OrderApi> orderApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetDepositRefundUseCaseFactory(
        orderApiProvider, backgroundExecutorProvider, threadProvider, viewHelperProvider);
  }

  /**
   * Overload resolution against the Provider-taking create rests only on argument types, and this
   * one returns a use case rather than a factory.
   */
  public static GetDepositRefundUseCase create(
      OrderApi orderApi,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    return new GetDepositRefundUseCase(orderApi, backgroundExecutor, threadScheduler, viewHelper);
  }
}
