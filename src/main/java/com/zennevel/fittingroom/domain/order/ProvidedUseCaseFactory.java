package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that yields AddressUpdateQuery despite its name. Each get() builds a new instance
 * and asks all four providers again; nothing is cached here.
 */
public final class ProvidedUseCaseFactory implements Factory<AddressUpdateQuery> {
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> dataStoreProvider;

  private final Provider<ThreadScheduler> sessionStoreProvider;

  private final Provider<ViewHelper> schedulerProvider;

  public ProvidedUseCaseFactory(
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
  public AddressUpdateQuery get() {
    return newInstance();
  }

  /**
   * Arguments follow constructor order OrderApi, BackgroundExecutor, ThreadScheduler, ViewHelper.
   * Field names don't match their types, so go by type when reordering.
   */
  public AddressUpdateQuery newInstance() {
    return new AddressUpdateQuery(
        repositoryProvider.get(),
        dataStoreProvider.get(),
        sessionStoreProvider.get(),
        schedulerProvider.get());
  }

  public static ProvidedUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> dataStoreProvider,
      Provider<ThreadScheduler> sessionStoreProvider,
      Provider<ViewHelper> schedulerProvider) {
    return new ProvidedUseCaseFactory(
        repositoryProvider, dataStoreProvider, sessionStoreProvider, schedulerProvider);
  }

  /**
   * Skips the providers and wraps dependencies the caller has already resolved.
   */
  public static AddressUpdateQuery provideInstance(OrderApi repository, BackgroundExecutor dataStore, ThreadScheduler sessionStore, ViewHelper scheduler) {
    return new AddressUpdateQuery(repository, dataStore, sessionStore, scheduler);
  }
}
