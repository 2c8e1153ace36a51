/*
 * Dependency-injection factory for GetOrderTipUseCase. Its four Provider fields line up with the
 * use case's constructor parameters and are read only when an instance is requested, so get and
 * newInstance each return a new object. create builds the factory itself from providers, and
 * provideInstance builds the use case from dependencies already in hand.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderTipUseCaseFactory implements Factory<GetOrderTipUseCase> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Only records the providers; nothing is resolved at construction time.
   */
  public GetOrderTipUseCaseFactory(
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
  public GetOrderTipUseCase get() {
    return newInstance();
  }

  /**
   * Pulls one value from each provider, in constructor order, every time it runs.
   */
  public GetOrderTipUseCase newInstance() {
    return new GetOrderTipUseCase(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static factory method equivalent to the public constructor, taking the same four providers.
   */
  public static GetOrderTipUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetOrderTipUseCaseFactory(
        repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Skips the providers and constructs the use case from the given objects directly.
   */
  public static GetOrderTipUseCase provideInstance(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
    return new GetOrderTipUseCase(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
