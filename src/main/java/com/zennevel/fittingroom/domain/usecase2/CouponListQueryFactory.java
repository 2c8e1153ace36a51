package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CouponListQuery. It stores one provider per constructor argument.
 */
public final class CouponListQueryFactory implements Factory<CouponListQuery> {
  private final Provider<UserApi> repositoryProvider;

  private final Provider<BackgroundExecutor> schedulerProvider;

  private final Provider<ThreadScheduler> observeSchedulerProvider;

  private final Provider<ViewHelper> queryContextProvider;

  public CouponListQueryFactory(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> schedulerProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> queryContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.queryContextProvider = queryContextProvider;
  }

  @Override
  public CouponListQuery get() {
    // Each get() returns a new query, so status and category start from their defaults and a
    // caller's setters never leak into another caller's query.
    return new CouponListQuery(
        repositoryProvider.get(),
        schedulerProvider.get(),
        observeSchedulerProvider.get(),
        queryContextProvider.get());
  }

  public static CouponListQueryFactory create(
      Provider<UserApi> repositoryProvider,
      Provider<BackgroundExecutor> schedulerProvider,
      Provider<ThreadScheduler> observeSchedulerProvider,
      Provider<ViewHelper> queryContextProvider) {
    // Static creation path that does the same as the constructor, in the same order.
    return new CouponListQueryFactory(
        repositoryProvider, schedulerProvider, observeSchedulerProvider, queryContextProvider);
  }
}
