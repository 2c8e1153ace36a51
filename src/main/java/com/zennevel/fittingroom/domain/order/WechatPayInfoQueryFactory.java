/*
 * Creates WechatPayInfoQuery objects for Dagger's injection graph. The four providers are kept
 * from construction, and each get call resolves all of them and builds a new query that starts
 * with status "all" and page 1. The static create wraps providers in a new factory, and
 * provideInstance builds a query directly from dependencies that are already resolved.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatPayInfoQueryFactory implements Factory<WechatPayInfoQuery> {
  /**
   * Stored unresolved so that every get call asks each provider again.
   */
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public WechatPayInfoQueryFactory(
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
  public WechatPayInfoQuery get() {
    // Package access lets this reach the protected constructor. A fresh query comes back each
    // time, so paging state from an earlier query is not reused.
    return new WechatPayInfoQuery(
        repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  public static WechatPayInfoQueryFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Equivalent to calling the public constructor with the same providers.
    return new WechatPayInfoQueryFactory(
        repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  public static WechatPayInfoQuery provideInstance(
      OrderApi repository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    // Uses the four given objects directly, without calling any provider.
    return new WechatPayInfoQuery(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
