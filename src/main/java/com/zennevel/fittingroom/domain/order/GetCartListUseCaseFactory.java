package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetCartListUseCase. Every get() builds a new instance and queries all four
 * providers again; nothing is cached here.
 */
public final class GetCartListUseCaseFactory implements Factory<GetCartListUseCase> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> dataStoreProvider;

  private final Provider<ThreadScheduler> sessionStoreProvider;

  private final Provider<ViewHelper> schedulerProvider;

  /**
   * Providers are stored, not called, so dependencies are resolved at each get().
   */
  public GetCartListUseCaseFactory(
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
  public GetCartListUseCase get() {
    return newInstance();
  }

  /**
   * Order must match the constructor: OrderApi, BackgroundExecutor, ThreadScheduler, ViewHelper.
   * Field names don't describe their types.
   */
  public GetCartListUseCase newInstance() {
    return new GetCartListUseCase(
        repositoryProvider.get(),
        dataStoreProvider.get(),
        sessionStoreProvider.get(),
        schedulerProvider.get());
  }

  public static GetCartListUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> dataStoreProvider,
      Provider<ThreadScheduler> sessionStoreProvider,
      Provider<ViewHelper> schedulerProvider) {
    return new GetCartListUseCaseFactory(
        repositoryProvider, dataStoreProvider, sessionStoreProvider, schedulerProvider);
  }

  /**
   * Wraps resolved dependencies directly, without using the providers.
   */
  public static GetCartListUseCase provideInstance(OrderApi repository, BackgroundExecutor dataStore, ThreadScheduler sessionStore, ViewHelper scheduler) {
    return new GetCartListUseCase(repository, dataStore, sessionStore, scheduler);
  }
}
