/*
 * Dagger Factory that builds a new GetCollocations on each get(), resolving its four dependencies
 * from Providers at call time. A second static create skips providers and builds a GetCollocations
 * directly from ready dependencies. Being in the same package lets it reach the package-private
 * constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollocationsFactory2 implements Factory<GetCollocations> {
  /**
   * Providers are held unresolved; the CollocationApi is fetched from this one once per get().
   */
  private final Provider<CollocationApi> dataRepositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public GetCollocationsFactory2(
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
   * Each call gives a distinct instance whose spuId is still unset.
   */
  @Override
  public GetCollocations get() {
    return new GetCollocations(
        dataRepositoryProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Equivalent to the constructor with the same four providers.
   */
  public static GetCollocationsFactory2 create(
      Provider<CollocationApi> dataRepositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetCollocationsFactory2(
        dataRepositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Overloads create by parameter types. This one returns a GetCollocations, not a factory, built
   * once from the given objects with no provider lookup.
   */
  public static GetCollocations create(
      CollocationApi dataRepository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    return new GetCollocations(dataRepository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
