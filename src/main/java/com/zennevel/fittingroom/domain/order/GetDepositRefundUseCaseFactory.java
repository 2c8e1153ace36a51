package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that returns a new GetDepositRefundUseCase on each get() call and keeps no
 * instance.
 */
@SuppressWarnings("unchecked")
public final class GetDepositRefundUseCaseFactory implements Factory<GetDepositRefundUseCase> {
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<BackgroundExecutor> repositoryProvider;
  private final Provider<ThreadScheduler> threadProvider;
  private final Provider<ViewHelper> contextProvider;

  public GetDepositRefundUseCaseFactory(
      Provider<OrderApi> orderApiProvider,
      Provider<BackgroundExecutor> repositoryProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> contextProvider) {
    this.orderApiProvider = orderApiProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadProvider = threadProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves all four providers again, so any sharing comes from how each provider is
   * scoped.
   */
  @Override
  public GetDepositRefundUseCase get() {
    return new GetDepositRefundUseCase(
        orderApiProvider.get(),
        repositoryProvider.get(),
        threadProvider.get(),
        contextProvider.get());
  }

  /**
   * Just holds the providers; nothing is resolved until get() runs.
   */
  public static GetDepositRefundUseCaseFactory create(
      Provider<OrderApi> orderApiProvider,
      Provider<BackgroundExecutor> repositoryProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> contextProvider) {
    return new GetDepositRefundUseCaseFactory(
        orderApiProvider, repositoryProvider, threadProvider, contextProvider);
  }

  /**
   * Builds from instances that are already resolved. This use case needs no further setup before
   * building.
   */
  public static GetDepositRefundUseCase create(
      OrderApi orderApi,
      BackgroundExecutor repository,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    return new GetDepositRefundUseCase(orderApi, repository, threadScheduler, viewHelper);
  }
}
