/*
 * Supplies GetAliPrePayUseCase objects to the injection graph. Four providers, one per constructor
 * argument, are stored at creation and queried only when get or newInstance runs, giving a new use
 * case per call. Two static create overloads exist: the one taking Provider values returns a
 * factory, the one taking resolved dependencies returns a use case, and Java picks between them by
 * argument types.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAliPrePayUseCaseFactory implements Factory<GetAliPrePayUseCase> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Keeps the providers for later; calling them here would fix the dependencies at factory
   * creation.
   */
  public GetAliPrePayUseCaseFactory(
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
  public GetAliPrePayUseCase get() {
    return newInstance();
  }

  /**
   * Each call resolves all four providers afresh and passes them in constructor order.
   */
  public GetAliPrePayUseCase newInstance() {
    return new GetAliPrePayUseCase(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static GetAliPrePayUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetAliPrePayUseCaseFactory(
        repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Shares its name with the factory-returning create; calls made with plain objects rather than
   * providers resolve to this overload.
   */
  public static GetAliPrePayUseCase create(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
    return new GetAliPrePayUseCase(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
