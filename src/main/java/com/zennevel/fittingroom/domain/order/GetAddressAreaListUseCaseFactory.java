/*
 * Builds GetAddressAreaListUseCase objects for dependency injection. The factory holds one
 * Provider per constructor argument and asks them for values only when an instance is requested,
 * so get and newInstance construct a new use case on every call. The static create wraps providers
 * into a factory, while provideInstance skips providers and builds from ready values.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressAreaListUseCaseFactory implements Factory<GetAddressAreaListUseCase> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Only stores the providers; none is called here, so no dependency is resolved until an instance
   * is requested.
   */
  public GetAddressAreaListUseCaseFactory(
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
  public GetAddressAreaListUseCase get() {
    return newInstance();
  }

  /**
   * Calls each provider once per instance, in constructor order; whether two use cases share a
   * dependency depends on what those providers return.
   */
  public GetAddressAreaListUseCase newInstance() {
    return new GetAddressAreaListUseCase(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static GetAddressAreaListUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetAddressAreaListUseCaseFactory(
        repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Takes the dependencies themselves, so nothing is deferred: the caller must have all four built
   * already.
   */
  public static GetAddressAreaListUseCase provideInstance(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
    return new GetAddressAreaListUseCase(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
