package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStringBUseCaseFactory implements Factory<GetStringBUseCase> {
  private final Provider<OrderApi> repositoryProvider;
  private final Provider<BackgroundExecutor> dataStoreProvider;
  private final Provider<ThreadScheduler> sessionStoreProvider;
  private final Provider<ViewHelper> schedulerProvider;

  public GetStringBUseCaseFactory(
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
  public GetStringBUseCase get() {
    return new GetStringBUseCase(repositoryProvider.get(), dataStoreProvider.get(), sessionStoreProvider.get(), schedulerProvider.get());
  }

  public static GetStringBUseCaseFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> dataStoreProvider,
      Provider<ThreadScheduler> sessionStoreProvider,
      Provider<ViewHelper> schedulerProvider) {
    return new GetStringBUseCaseFactory(repositoryProvider, dataStoreProvider, sessionStoreProvider, schedulerProvider);
  }

  public static GetStringBUseCase create(
      OrderApi repository,
      BackgroundExecutor dataStore,
      ThreadScheduler sessionStore,
      ViewHelper scheduler) {
    return new GetStringBUseCase(repository, dataStore, sessionStore, scheduler);
  }
}
