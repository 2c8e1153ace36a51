package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetRefundReasonUseCase. Each get() builds a new use case and asks all four
 * providers again; nothing is cached.
 */
public final class GetRefundReasonUseCaseFactory implements Factory<GetRefundReasonUseCase> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> dataStoreProvider;

  private final Provider<ThreadScheduler> sessionStoreProvider;

  private final Provider<ViewHelper> schedulerProvider;

  /**
   * Stores the providers only, so resolution is deferred to each get().
   */
  public GetRefundReasonUseCaseFactory(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> dataStoreProvider,
      Provider<ThreadScheduler> sessionStoreProvider,
      Provider<ViewHelper> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetRefundReasonUseCase get() {
    return newInstance();
  }

  /**
   * Arguments follow constructor order OrderApi, BackgroundExecutor, ThreadScheduler, ViewHelper.
   * Field names don't match their types.
   */
  public GetRefundReasonUseCase newInstance() {
    return new GetRefundReasonUseCase(
        repositoryProvider.get(),
        dataStoreProvider.get(),
        sessionStoreProvider.get(),
        schedulerProvider.get());
  }

  public static GetRefundReasonUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> dataStoreProvider,
      Provider<ThreadScheduler> sessionStoreProvider,
      Provider<ViewHelper> schedulerProvider) {
    return new GetRefundReasonUseCaseFactory(
        repositoryProvider, dataStoreProvider, sessionStoreProvider, schedulerProvider);
  }

  /**
   * Skips the providers and uses dependencies the caller has already resolved.
   */
  public static GetRefundReasonUseCase provideInstance(OrderApi repository, BackgroundExecutor dataStore, ThreadScheduler sessionStore, ViewHelper scheduler) {
    return new GetRefundReasonUseCase(repository, dataStore, sessionStore, scheduler);
  }
}
