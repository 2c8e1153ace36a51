/*
 * Dagger Factory that produces a new GetBrandCategories on each get(). The CollocationApi,
 * background executor, thread scheduler and view helper are each pulled from their Provider at
 * that call, and the static create method only wraps the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrandCategoriesFactory implements Factory<GetBrandCategories> {
  /**
   * Providers are stored here, not resolved, so nothing is fetched until get() is first called.
   */
  private final Provider<CollocationApi> dataRepositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public GetBrandCategoriesFactory(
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
   * Each call yields a distinct GetBrandCategories. Whether its four dependencies are shared with
   * earlier results depends on the providers, not on this method.
   */
  @Override
  public GetBrandCategories get() {
    return new GetBrandCategories(
        dataRepositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same four providers in the same order.
   */
  public static GetBrandCategoriesFactory create(
      Provider<CollocationApi> dataRepositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetBrandCategoriesFactory(
        dataRepositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
