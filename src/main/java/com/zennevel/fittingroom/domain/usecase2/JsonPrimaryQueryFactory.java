/*
 * Dagger factory for JsonPrimaryQuery. create captures four providers, and each get call asks
 * every provider for a value and constructs a new JsonPrimaryQuery from them. No instance is
 * cached between calls.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonPrimaryQueryFactory implements Factory<JsonPrimaryQuery> {
  /**
   * Gives the UserApi used as the query's repository.
   */
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  /**
   * Gives the ThreadScheduler passed as the third argument.
   */
  private final Provider<ThreadScheduler> observeSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public JsonPrimaryQueryFactory(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Assigned once here; only get reads them afterwards.
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public JsonPrimaryQuery get() {
    // Provider calls follow constructor parameter order, one call each per get.
    return new JsonPrimaryQuery(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        observeSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static JsonPrimaryQueryFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Merely wraps the providers, and resolution is deferred to get.
    return new JsonPrimaryQueryFactory(
        repositoryProvider, backgroundExecutorProvider, observeSchedulerProvider, viewHelperProvider);
  }
}
