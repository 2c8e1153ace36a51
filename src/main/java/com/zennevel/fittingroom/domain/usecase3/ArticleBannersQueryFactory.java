/*
 * Creates ArticleBannersQuery objects through the dagger Factory interface. The four providers are
 * stored once, when the factory is constructed. Each get() goes through the no-argument create(),
 * which pulls one value from every provider and hands them to a new query. The static create only
 * wraps four providers in a new factory, so the two create overloads do different jobs and return
 * different types.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleBannersQueryFactory implements Factory {
  /**
   * Supplies the CommunityApi that becomes the query's repository. It is read on every create(),
   * not when the factory is built.
   */
  private final Provider<CommunityApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public ArticleBannersQueryFactory(Provider<CommunityApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Returns a newly built query on each call, never a cached one, so two callers never share
   * setter state.
   */
  @Override
  public Object get() {
    return create();
  }

  public static ArticleBannersQueryFactory create(Provider<CommunityApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new ArticleBannersQueryFactory(repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Builds an ArticleBannersQuery from one get() on each provider, passed in the order
   * repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider.
   */
  public ArticleBannersQuery create() {
    return new ArticleBannersQuery(repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }
}
