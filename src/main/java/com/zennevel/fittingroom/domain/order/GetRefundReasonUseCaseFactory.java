/*
 * Builds GetRefundReasonUseCase instances for the injection framework. The factory stores a
 * Provider per constructor argument and defers resolving them until get or newInstance is called;
 * each such call constructs a separate use case. The static create method returns a new factory
 * from providers, and provideInstance returns a use case from already resolved dependencies.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRefundReasonUseCaseFactory implements Factory<GetRefundReasonUseCase> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Stores the four providers unresolved; they are first queried in newInstance.
   */
  public GetRefundReasonUseCaseFactory(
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
   * Delegates to newInstance, so get never hands back a cached object from this factory.
   */
  @Override
  public GetRefundReasonUseCase get() {
    return newInstance();
  }

  /**
   * Resolves the repository, executor, scheduler and view helper providers in that order and
   * passes the results to the constructor.
   */
  public GetRefundReasonUseCase newInstance() {
    return new GetRefundReasonUseCase(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static GetRefundReasonUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetRefundReasonUseCaseFactory(
        repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  public static GetRefundReasonUseCase provideInstance(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
    return new GetRefundReasonUseCase(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
