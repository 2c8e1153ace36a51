/*
 * Creates VipPayWithLockQuery objects for Dagger's injection graph. The four providers are stored
 * when the factory is built. Each get call resolves all of them and builds a new query, so a body
 * set on one query is never seen by another. The static create builds the factory from providers,
 * and provideInstance builds a query directly from objects already resolved.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipPayWithLockQueryFactory implements Factory<VipPayWithLockQuery> {
  /**
   * Held unresolved; get asks this and the other providers again on every call.
   */
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public VipPayWithLockQueryFactory(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public VipPayWithLockQuery get() {
    // The protected constructor is reachable through package access, and the new query's body
    // starts as null.
    return new VipPayWithLockQuery(repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  public static VipPayWithLockQueryFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Same result as the public constructor called with these providers.
    return new VipPayWithLockQueryFactory(repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  public static VipPayWithLockQuery provideInstance(
      OrderApi repository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    // Uses the given objects directly and calls no provider.
    return new VipPayWithLockQuery(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
