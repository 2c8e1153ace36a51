/*
 * Lets Dagger obtain ArticlePageQuery objects by drawing each of the four constructor dependencies
 * from its own Provider. The providers are kept in final fields and consulted again on every get
 * call. Each call therefore returns a fresh query built from whatever the providers hand out at
 * that moment, and no instance is cached here.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePageQueryFactory implements Factory<ArticlePageQuery> {
  /**
   * Supplies the CommunityApi that becomes the query's first constructor argument.
   */
  private final Provider<CommunityApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public ArticlePageQueryFactory(
      Provider<CommunityApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Asks each provider once, in constructor-argument order, and wraps the four results in a new
   * ArticlePageQuery, so two calls return two distinct objects.
   */
  @Override
  public ArticlePageQuery get() {
    return new ArticlePageQuery(
        repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, taking the providers in the same order.
   */
  public static ArticlePageQueryFactory create(
      Provider<CommunityApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new ArticlePageQueryFactory(repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
