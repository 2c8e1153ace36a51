package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetAddressUseCase. Instances it builds have addressId 0 until setAddressId is
 * called on them.
 */
public final class GetAddressUseCaseFactory implements Factory<GetAddressUseCase> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> dataStoreProvider;

  private final Provider<ThreadScheduler> sessionStoreProvider;

  private final Provider<ViewHelper> schedulerProvider;

  /**
   * Providers are kept unresolved; each one is queried only inside newInstance().
   */
  public GetAddressUseCaseFactory(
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
  public GetAddressUseCase get() {
    return newInstance();
  }

  /**
   * Each call yields a new use case, so an id set on one instance never carries over to the next.
   */
  public GetAddressUseCase newInstance() {
    return new GetAddressUseCase(
        repositoryProvider.get(),
        dataStoreProvider.get(),
        sessionStoreProvider.get(),
        schedulerProvider.get());
  }

  public static GetAddressUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> dataStoreProvider,
      Provider<ThreadScheduler> sessionStoreProvider,
      Provider<ViewHelper> schedulerProvider) {
    return new GetAddressUseCaseFactory(
        repositoryProvider, dataStoreProvider, sessionStoreProvider, schedulerProvider);
  }

  /**
   * Uses dependencies that are already resolved; addressId still starts at 0.
   */
  public static GetAddressUseCase provideInstance(OrderApi repository, BackgroundExecutor dataStore, ThreadScheduler sessionStore, ViewHelper scheduler) {
    return new GetAddressUseCase(repository, dataStore, sessionStore, scheduler);
  }
}
