/*
 * Dagger factory for TodayMustTryHadSeenQuery, holding one provider per constructor argument.
 * create only records the providers. Each get call asks every provider once and builds a new
 * query, so no query is cached. newTodayMustTryHadSeenQuery builds one directly from already
 * resolved dependencies, without providers.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayMustTryHadSeenQueryFactory
    implements Factory<TodayMustTryHadSeenQuery> {
  /**
   * Supplies the UserApi that becomes the query's repository.
   */
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  /**
   * Supplies the ThreadScheduler passed as the third argument.
   */
  private final Provider<ThreadScheduler> observeSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public TodayMustTryHadSeenQueryFactory(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // These are never reassigned and are read only by get.
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public TodayMustTryHadSeenQuery get() {
    // Provider order mirrors the constructor's parameters, and each provider is asked once per
    // call.
    return new TodayMustTryHadSeenQuery(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        observeSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static TodayMustTryHadSeenQueryFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Static form of the constructor; providers are left untouched until get.
    return new TodayMustTryHadSeenQueryFactory(
        repositoryProvider, backgroundExecutorProvider, observeSchedulerProvider, viewHelperProvider);
  }

  /** Proxies {@link TodayMustTryHadSeenQuery#TodayMustTryHadSeenQuery} constructor. */
  public static TodayMustTryHadSeenQuery newTodayMustTryHadSeenQuery(
      UserApi userApi,
      BackgroundExecutor jobExecutor,
      ThreadScheduler uiThread,
      ViewHelper viewHelper) {
    // Reaches the package-private constructor because this factory lives in the same package.
    return new TodayMustTryHadSeenQuery(userApi, jobExecutor, uiThread, viewHelper);
  }
}
