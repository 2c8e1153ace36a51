/*
 * Supplies BooleanQuery instances to dependency injection. It holds four providers and, on each
 * get, asks every one of them for a dependency and builds a new query from them. The static create
 * method only wraps the constructor, so a caller can build the factory once and draw any number of
 * queries from it.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInteractorFactory implements Factory<BooleanQuery> {
  /**
   * Providers are stored rather than resolved, so each dependency is looked up only when get runs,
   * not when the factory is built.
   */
  private final Provider<UserApi> apiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * The four providers are kept as given, with no null check, so a null provider fails only later,
   * inside get.
   */
  public AccountInteractorFactory(
      Provider<UserApi> apiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.apiProvider = apiProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public BooleanQuery get() {
    // A fresh BooleanQuery is built on every call, with the arguments in the constructor's order:
    // API, background executor, scheduler, view helper.
    return new BooleanQuery(
        apiProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static AccountInteractorFactory create(
      Provider<UserApi> apiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new AccountInteractorFactory(
        apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
