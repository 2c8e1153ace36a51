package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetOrderTipUseCase. Each get() makes a new use case and asks every provider
 * again; nothing is held between calls.
 */
public final class GetOrderTipUseCaseFactory implements Factory<GetOrderTipUseCase> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> dataStoreProvider;

  private final Provider<ThreadScheduler> sessionStoreProvider;

  private final Provider<ViewHelper> schedulerProvider;

  /**
   * Only keeps the providers. Resolution happens later, inside newInstance().
   */
  public GetOrderTipUseCaseFactory(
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
  public GetOrderTipUseCase get() {
    return newInstance();
  }

  /**
   * Arguments follow constructor order OrderApi, BackgroundExecutor, ThreadScheduler, ViewHelper.
   * Go by type, since field names don't match.
   */
  public GetOrderTipUseCase newInstance() {
    return new GetOrderTipUseCase(
        repositoryProvider.get(),
        dataStoreProvider.get(),
        sessionStoreProvider.get(),
        schedulerProvider.get());
  }

  public static GetOrderTipUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> dataStoreProvider,
      Provider<ThreadScheduler> sessionStoreProvider,
      Provider<ViewHelper> schedulerProvider) {
    return new GetOrderTipUseCaseFactory(
        repositoryProvider, dataStoreProvider, sessionStoreProvider, schedulerProvider);
  }

  /**
   * Uses dependencies that are already resolved and bypasses the providers.
   */
  public static GetOrderTipUseCase provideInstance(OrderApi repository, BackgroundExecutor dataStore, ThreadScheduler sessionStore, ViewHelper scheduler) {
    return new GetOrderTipUseCase(repository, dataStore, sessionStore, scheduler);
  }
}
