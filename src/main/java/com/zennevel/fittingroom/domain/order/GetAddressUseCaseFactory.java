/*
 * Creates GetAddressUseCase instances for injection from four providers matched to the constructor
 * parameters. get delegates to newInstance, which resolves every provider and builds a new object
 * each time, so each instance made here starts with its own addressId at 0. create builds the
 * factory from providers; provideInstance builds the use case from plain values.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressUseCaseFactory implements Factory<GetAddressUseCase> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Saves the providers unresolved, deferring every dependency lookup to newInstance.
   */
  public GetAddressUseCaseFactory(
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
  public GetAddressUseCase get() {
    return newInstance();
  }

  /**
   * Resolves the four providers on every call in parameter order; the returned use case still
   * needs setAddressId before its stream is built if id 0 is not wanted.
   */
  public GetAddressUseCase newInstance() {
    return new GetAddressUseCase(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static GetAddressUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetAddressUseCaseFactory(
        repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  public static GetAddressUseCase provideInstance(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
    return new GetAddressUseCase(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
