/*
 * Dagger factory for NotificationEnableQuery. create keeps one provider per constructor parameter.
 * Each get call resolves all four providers and returns a new NotificationEnableQuery, so
 * consumers never share an instance obtained from this factory.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationEnableQueryFactory implements Factory<NotificationEnableQuery> {
  /**
   * Supplies the UserApi from which notification settings are read.
   */
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  /**
   * Supplies the ThreadScheduler passed third to the constructor.
   */
  private final Provider<ThreadScheduler> observeSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public NotificationEnableQueryFactory(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Held for the factory's lifetime and read only by get.
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public NotificationEnableQuery get() {
    // Arguments are pulled in constructor order, one provider call each per invocation.
    return new NotificationEnableQuery(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        observeSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static NotificationEnableQueryFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Only captures the providers; no dependency is resolved until get.
    return new NotificationEnableQueryFactory(
        repositoryProvider, backgroundExecutorProvider, observeSchedulerProvider, viewHelperProvider);
  }
}
