/*
 * Dagger factory that builds CheckInfoListQuery from four providers, one per constructor argument.
 * create only stores the providers. Each later get call pulls one value from every provider and
 * constructs a new query, so two get calls never return the same query object.
 * newCheckInfoListQuery skips providers entirely for callers that already hold the four
 * dependencies.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInfoListQueryFactory
    implements Factory<CheckInfoListQuery> {
  /**
   * Supplies the UserApi passed as the query's first constructor argument.
   */
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  /**
   * Supplies the ThreadScheduler passed as the third constructor argument.
   */
  private final Provider<ThreadScheduler> observeSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public CheckInfoListQueryFactory(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // The four fields are kept unchanged for the factory's lifetime and read only inside get.
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public CheckInfoListQuery get() {
    // Providers are asked in the constructor's parameter order, once each per call. Swapping two
    // arguments of the same type would still compile, so this order must track the constructor.
    return new CheckInfoListQuery(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        observeSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static CheckInfoListQueryFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Same as calling the constructor, and no provider is invoked until get runs.
    return new CheckInfoListQueryFactory(
        repositoryProvider, backgroundExecutorProvider, observeSchedulerProvider, viewHelperProvider);
  }

  /** Proxies {@link CheckInfoListQuery#CheckInfoListQuery} constructor. */
  public static CheckInfoListQuery newCheckInfoListQuery(
      UserApi userApi,
      BackgroundExecutor jobExecutor,
      ThreadScheduler uiThread,
      ViewHelper viewHelper) {
    // Being in the same package is what lets this call reach the package-private constructor.
    return new CheckInfoListQuery(userApi, jobExecutor, uiThread, viewHelper);
  }
}
