package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetAddressAreaListUseCase. Every get() builds a new use case and asks all
 * four providers again, so nothing is shared between calls.
 */
public final class GetAddressAreaListUseCaseFactory implements Factory<GetAddressAreaListUseCase> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> dataStoreProvider;

  private final Provider<ThreadScheduler> sessionStoreProvider;

  private final Provider<ViewHelper> schedulerProvider;

  /**
   * Providers are stored, not called, so dependencies are resolved at each get() rather than here.
   */
  public GetAddressAreaListUseCaseFactory(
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
  public GetAddressAreaListUseCase get() {
    return newInstance();
  }

  /**
   * Arguments follow constructor order OrderApi, BackgroundExecutor, ThreadScheduler, ViewHelper.
   * Field names don't describe their types.
   */
  public GetAddressAreaListUseCase newInstance() {
    return new GetAddressAreaListUseCase(
        repositoryProvider.get(),
        dataStoreProvider.get(),
        sessionStoreProvider.get(),
        schedulerProvider.get());
  }

  public static GetAddressAreaListUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> dataStoreProvider,
      Provider<ThreadScheduler> sessionStoreProvider,
      Provider<ViewHelper> schedulerProvider) {
    return new GetAddressAreaListUseCaseFactory(
        repositoryProvider, dataStoreProvider, sessionStoreProvider, schedulerProvider);
  }

  /**
   * Bypasses the providers and uses dependencies that are already resolved.
   */
  public static GetAddressAreaListUseCase provideInstance(OrderApi repository, BackgroundExecutor dataStore, ThreadScheduler sessionStore, ViewHelper scheduler) {
    return new GetAddressAreaListUseCase(repository, dataStore, sessionStore, scheduler);
  }
}
