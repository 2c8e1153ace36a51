/*
 * Creates MainCategoriesQuery objects for dagger. The factory holds four providers. Its get()
 * delegates to the instance create(), which calls get() once on each provider in constructor order
 * and builds a fresh query from the results. The static create with four parameters builds a
 * factory, not a query.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCategoriesQueryFactory implements Factory {
  /**
   * Resolved anew on every create(), so the query receives whatever CollocationApi the provider
   * yields at that moment.
   */
  private final Provider<CollocationApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public MainCategoriesQueryFactory(Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public static MainCategoriesQueryFactory create(Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new MainCategoriesQueryFactory(repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Each call yields a separate query whose categoryId starts at 0 until the caller sets it.
   */
  public MainCategoriesQuery create() {
    return new MainCategoriesQuery(repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }
}
