/*
 * Dagger factory for CouponListQuery. create stores four providers, and each get call draws one
 * value from every provider to return a new query. Each new query starts with the default status
 * and category, so filters set on one instance never carry over to another obtained here.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListQueryFactory implements Factory<CouponListQuery> {
  /**
   * Provides the UserApi that the query hands to getCoupons.
   */
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  /**
   * Provides the ThreadScheduler passed as the third constructor argument.
   */
  private final Provider<ThreadScheduler> observeSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public CouponListQueryFactory(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public CouponListQuery get() {
    // Only constructor dependencies come from providers. Status and category are not injected and
    // stay at their defaults until a caller sets them.
    return new CouponListQuery(
        repositoryProvider.get(),
        backgroundExecutorProvider.get(),
        observeSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  public static CouponListQueryFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Wraps the providers without calling them, so nothing is resolved until get.
    return new CouponListQueryFactory(
        repositoryProvider, backgroundExecutorProvider, observeSchedulerProvider, viewHelperProvider);
  }
}
