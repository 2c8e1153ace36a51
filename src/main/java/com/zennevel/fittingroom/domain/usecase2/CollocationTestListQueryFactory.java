/*
 * Dagger factory for CollocationTestListQuery that pairs each constructor argument with a
 * provider. create stores the providers without touching them. Each get call then draws one value
 * from every provider and returns a freshly constructed query. newCollocationTestListQuery is a
 * direct constructor path that needs no providers, usable where the dependencies are already at
 * hand.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationTestListQueryFactory
    implements Factory<CollocationTestListQuery> {
  /**
   * Yields the UserApi that becomes the query's repository.
   */
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  /**
   * Yields the ThreadScheduler handed to the query as its third argument.
   */
  private final Provider<ThreadScheduler> observeSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public CollocationTestListQueryFactory(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Stored as given; get is the only reader of these fields.
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public CollocationTestListQuery get() {
    // A new query per call, with arguments drawn in constructor order. Reordering these lines
    // would pass values to the wrong parameters if their types ever coincide.
    return new CollocationTestListQuery(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        observeSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static CollocationTestListQueryFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Static twin of the constructor; it defers all provider calls to get.
    return new CollocationTestListQueryFactory(
        repositoryProvider, backgroundExecutorProvider, observeSchedulerProvider, viewHelperProvider);
  }

  /** Proxies {@link CollocationTestListQuery#CollocationTestListQuery} constructor. */
  public static CollocationTestListQuery newCollocationTestListQuery(
      UserApi userApi,
      BackgroundExecutor jobExecutor,
      ThreadScheduler uiThread,
      ViewHelper viewHelper) {
    // Works only because this factory shares the package with the package-private constructor.
    return new CollocationTestListQuery(userApi, jobExecutor, uiThread, viewHelper);
  }
}
