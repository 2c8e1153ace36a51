/*
 * Factory through which dependency injection obtains GetCartListUseCase. It holds providers for
 * the repository, background executor, thread scheduler and view helper, and turns them into a new
 * use case on each get, because get simply calls newInstance. The static create method assembles
 * the factory, and provideInstance constructs a use case from concrete arguments.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartListUseCaseFactory implements Factory<GetCartListUseCase> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Assigns the providers without resolving any of them; resolution waits for newInstance.
   */
  public GetCartListUseCaseFactory(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Implements the injection contract by delegating, so both entry points behave identically and
   * return a distinct object per call.
   */
  @Override
  public GetCartListUseCase get() {
    return newInstance();
  }

  public GetCartListUseCase newInstance() {
    return new GetCartListUseCase(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static GetCartListUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetCartListUseCaseFactory(
        repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Needs all four dependencies already constructed; no provider is involved.
   */
  public static GetCartListUseCase provideInstance(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
    return new GetCartListUseCase(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
