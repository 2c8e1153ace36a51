/*
 * Creates WechatOrderPayQuery objects for Dagger from four providers stored at construction. Each
 * get call resolves all of them and returns a new query, whose body is null and whose mode is the
 * default 1 until its setters run. The static create builds the factory from providers, and
 * provideInstance builds a query straight from resolved dependencies.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatOrderPayQueryFactory implements Factory<WechatOrderPayQuery> {
  /**
   * Kept as providers so each get call fetches the dependencies again rather than reusing stored
   * ones.
   */
  private final Provider<OrderApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public WechatOrderPayQueryFactory(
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
  public WechatOrderPayQuery get() {
    // The protected constructor is reached through package access. A mode or body set on a
    // previous query never carries over to this new one.
    return new WechatOrderPayQuery(repositoryProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  public static WechatOrderPayQueryFactory create(
      Provider<OrderApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Returns the same factory the public constructor would build from these providers.
    return new WechatOrderPayQueryFactory(repositoryProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  public static WechatOrderPayQuery provideInstance(
      OrderApi repository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    // Skips the providers and passes the four given objects straight to the constructor.
    return new WechatOrderPayQuery(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
