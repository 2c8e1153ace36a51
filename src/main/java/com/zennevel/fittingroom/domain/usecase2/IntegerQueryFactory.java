package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for IntegerQuery. It keeps a provider for each constructor argument.
 */
public final class IntegerQueryFactory implements Factory<IntegerQuery> {
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> schedulerProvider;

  private final Provider<ThreadScheduler> observeSchedulerProvider;

  private final Provider<ViewHelper> queryContextProvider;

  public IntegerQueryFactory(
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
  public IntegerQuery get() {
    // Every call requests each dependency again and constructs a new query. The order follows the
    // constructor.
    return new IntegerQuery(
        repositoryProvider.get(),
        schedulerProvider.get(),
        observeSchedulerProvider.get(),
        queryContextProvider.get());
  }

  public static IntegerQueryFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> schedulerProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> queryContextProvider) {
    // Static creation path that does the same as the constructor, with the same provider order.
    return new IntegerQueryFactory(
        repositoryProvider, schedulerProvider, observeSchedulerProvider, queryContextProvider);
  }
}
