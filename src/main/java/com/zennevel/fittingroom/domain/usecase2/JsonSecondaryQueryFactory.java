package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for JsonSecondaryQuery. It stores the four providers in constructor order.
 */
public final class JsonSecondaryQueryFactory implements Factory<JsonSecondaryQuery> {
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> schedulerProvider;

  private final Provider<ThreadScheduler> observeSchedulerProvider;

  private final Provider<ViewHelper> queryContextProvider;

  public JsonSecondaryQueryFactory(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> schedulerProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> queryContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.queryContextProvider = queryContextProvider;
  }

  @Override
  public JsonSecondaryQuery get() {
    // A new query is built on every call from freshly requested dependencies. No instance is
    // cached by this factory.
    return new JsonSecondaryQuery(
        repositoryProvider.get(),
        schedulerProvider.get(),
        observeSchedulerProvider.get(),
        queryContextProvider.get());
  }

  public static JsonSecondaryQueryFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> schedulerProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> queryContextProvider) {
    // Static factory creation that does the same as calling the constructor with the same four
    // providers.
    return new JsonSecondaryQueryFactory(
        repositoryProvider, schedulerProvider, observeSchedulerProvider, queryContextProvider);
  }
}
