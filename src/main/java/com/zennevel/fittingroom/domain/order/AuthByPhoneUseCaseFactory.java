/*
 * Builds AuthByPhoneUseCase instances for Dagger's Factory interface from four Providers held in
 * final fields. On each call, get() asks every provider for a value and passes those values to the
 * use case constructor, so each call returns a new use case. The static create wraps the given
 * providers in a factory. newAuthByPhoneUseCase skips providers and constructs a use case directly
 * from ready objects, reaching the protected constructor because both classes are in the same
 * package.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AuthByPhoneUseCaseFactory implements Factory<AuthByPhoneUseCase> {
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<ThreadScheduler> threadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public AuthByPhoneUseCaseFactory(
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
  public AuthByPhoneUseCase get() {
    return new AuthByPhoneUseCase(
        orderApiProvider.get(),
        backgroundExecutorProvider.get(),
        threadProvider.get(),
        viewHelperProvider.get());
  }

  public static AuthByPhoneUseCaseFactory create(
      Provider<OrderApi> orderApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new AuthByPhoneUseCaseFactory(
        orderApiProvider, backgroundExecutorProvider, threadProvider, viewHelperProvider);
  }

  public static AuthByPhoneUseCase newAuthByPhoneUseCase(
      OrderApi orderApi,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    return new AuthByPhoneUseCase(orderApi, backgroundExecutor, threadScheduler, viewHelper);
  }
}
