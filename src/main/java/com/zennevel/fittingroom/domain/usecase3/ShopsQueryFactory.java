/*
 * Creates ShopsQuery objects for dagger. It can reach the package-private ShopsQuery constructor
 * because it shares the package. The instance create() and get() pull one value from each of the
 * four stored providers into a new query. The static create builds a factory from providers, and
 * the static newInstance builds a query from objects already in hand.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopsQueryFactory implements Factory {
  private final Provider<CollocationApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public ShopsQueryFactory(Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Forwards to create(), so each call returns a new query with includeHidden unset.
   */
  @Override
  public Object get() {
    return create();
  }

  public static ShopsQueryFactory create(Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new ShopsQueryFactory(repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Needs no providers or factory instance; the four values are passed straight to the
   * package-private constructor.
   */
  public static ShopsQuery newInstance(CollocationApi repository, BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler, ViewHelper viewHelper) {
    return new ShopsQuery(repository, backgroundExecutor, threadScheduler, viewHelper);
  }

  public ShopsQuery create() {
    return new ShopsQuery(repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }
}
