/*
 * Dagger Factory whose get() creates a new GetBrandRecommends and fills its constructor from four
 * Providers: the CollocationApi, background executor, thread scheduler and view helper. The static
 * create method is a plain alternative to the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrandRecommendsFactory implements Factory<GetBrandRecommends> {
  /**
   * Providers are kept unresolved until get() runs, so building this factory fetches none of the
   * dependencies.
   */
  private final Provider<CollocationApi> dataRepositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public GetBrandRecommendsFactory(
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
   * Every call returns a new instance with its brandId and sortKey still null. Callers must set
   * them on that instance before it is run.
   */
  @Override
  public GetBrandRecommends get() {
    return new GetBrandRecommends(
        dataRepositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Same result as the public constructor given these four providers in this order.
   */
  public static GetBrandRecommendsFactory create(
      Provider<CollocationApi> dataRepositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetBrandRecommendsFactory(
        dataRepositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
