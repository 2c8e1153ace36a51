/*
 * Hands Dagger GetCollocationDetail objects, each built from four dependencies pulled out of
 * stored Providers. Nothing is cached. Every get call asks each provider again and constructs a
 * new object, so separate calls yield separate instances.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Declared as a Factory of GetCollocationDetail, so get must produce that type.
 */
public final class CollocationQueryFactory implements Factory<GetCollocationDetail> {
  /**
   * The CollocationApi provider, read as the first constructor argument on every get.
   */
  private final Provider<CollocationApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public CollocationQueryFactory(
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
   * Reads the four providers in constructor-argument order and passes the results to a new
   * GetCollocationDetail each time it is called.
   */
  @Override
  public GetCollocationDetail get() {
    return new GetCollocationDetail(
        repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Static entry point that does nothing beyond calling the constructor with the same four
   * providers.
   */
  public static CollocationQueryFactory create(
      Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new CollocationQueryFactory(repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
