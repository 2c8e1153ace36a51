/*
 * Produces DailyRecQuery objects for Dagger by drawing its four constructor dependencies from
 * Providers held in final fields. Each get call queries every provider again and constructs a new
 * query, so the factory itself never reuses a query object.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyRecQueryFactory implements Factory<DailyRecQuery> {
  /**
   * Supplies the CollocationApi used as the query's first constructor argument.
   */
  private final Provider<CollocationApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public DailyRecQueryFactory(
      Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Resolves the four providers in constructor order, one get each, then builds a fresh
   * DailyRecQuery from them.
   */
  @Override
  public DailyRecQuery get() {
    return new DailyRecQuery(
        repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Static factory method with the same parameters as the constructor, returning a new factory
   * each call.
   */
  public static DailyRecQueryFactory create(
      Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new DailyRecQueryFactory(repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
