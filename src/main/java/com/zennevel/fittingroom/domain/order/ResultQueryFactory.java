/*
 * Supplies EmptyResultQuery objects for Dagger from four providers held in final fields. Each get
 * call resolves the providers and returns a new query, so no query is reused across callers. The
 * static create builds the factory from providers, and provideInstance builds a query straight
 * from dependencies that are already resolved.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultQueryFactory implements Factory<EmptyResultQuery> {
  /**
   * Kept as providers so that every get call fetches the dependency again instead of reusing a
   * captured one.
   */
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public ResultQueryFactory(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public EmptyResultQuery get() {
    // Calls each provider once and passes the four results to the constructor, returning a new
    // query each time.
    return new EmptyResultQuery(repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  public static ResultQueryFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Returns the same factory the public constructor would return for these providers.
    return new ResultQueryFactory(repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  public static EmptyResultQuery provideInstance(
      OrderApi repository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    // Bypasses the providers and builds the query from the four given objects.
    return new EmptyResultQuery(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
