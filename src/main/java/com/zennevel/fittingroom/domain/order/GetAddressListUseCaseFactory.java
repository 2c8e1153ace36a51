/*
 * Dependency-injection factory for GetAddressListUseCase. Each of the four fields is a Provider
 * for one constructor argument; they are read only inside newInstance, which get delegates to, so
 * every request yields a freshly constructed use case. create is the static entry that packages
 * providers into a factory, and provideInstance builds directly from already resolved values.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressListUseCaseFactory implements Factory<GetAddressListUseCase> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Providers are kept as given and not invoked, which defers obtaining the repository, executor,
   * scheduler and helper until an instance is requested.
   */
  public GetAddressListUseCaseFactory(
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
  public GetAddressListUseCase get() {
    return newInstance();
  }

  /**
   * Asks all four providers for a value on each call and passes them positionally, matching the
   * use case constructor's parameter order.
   */
  public GetAddressListUseCase newInstance() {
    return new GetAddressListUseCase(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static GetAddressListUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetAddressListUseCaseFactory(
        repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Works from concrete dependencies, so the caller must supply all four already built.
   */
  public static GetAddressListUseCase provideInstance(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
    return new GetAddressListUseCase(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
