/*
 * Dagger Factory that creates a new GetJsonDetail on each get(), pulling the CollocationApi,
 * background executor, thread scheduler and view helper from their Providers right then. The
 * static create method just calls the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetJsonDetailFactory implements Factory<GetJsonDetail> {
  /**
   * Stored without being called, so dependencies are looked up only when an instance is requested.
   */
  private final Provider<CollocationApi> dataRepositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public GetJsonDetailFactory(
      Provider<CollocationApi> dataRepositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Every returned GetJsonDetail is new and has no jsonKey yet. The caller must set one before
   * running it.
   */
  @Override
  public GetJsonDetail get() {
    return new GetJsonDetail(
        dataRepositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Gives the same factory as the public constructor for these providers, in this order.
   */
  public static GetJsonDetailFactory create(
      Provider<CollocationApi> dataRepositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetJsonDetailFactory(
        dataRepositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
