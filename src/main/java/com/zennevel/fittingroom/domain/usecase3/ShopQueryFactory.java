/*
 * Creates ShopQuery objects for dagger from four stored providers. get() calls the instance
 * create(), which asks each provider for one value and builds a new query from them. The static
 * create instead packages the providers into a new factory.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopQueryFactory implements Factory {
  /**
   * Resolved on every create() rather than at factory construction.
   */
  private final Provider<CollocationApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public ShopQueryFactory(Provider<CollocationApi> repositoryProvider,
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

  public static ShopQueryFactory create(Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new ShopQueryFactory(repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Returns a query with shopId at 0; the caller sets the id afterwards.
   */
  public ShopQuery create() {
    return new ShopQuery(repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }
}
