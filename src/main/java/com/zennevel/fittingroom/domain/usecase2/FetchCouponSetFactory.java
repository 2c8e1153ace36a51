/*
 * Dagger factory for FetchCouponSet that holds four providers and, each time get() is called,
 * draws one dependency from each and builds a new FetchCouponSet; create wraps the constructor.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCouponSetFactory implements Factory<FetchCouponSet> {
  /**
   * Providers are asked on every get(), so the scoping of the bindings behind them, not this
   * class, decides whether dependencies are shared between instances.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public FetchCouponSetFactory(
      Provider<UserApi> userApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {  
    this.userApiProvider = userApiProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Each call yields its own FetchCouponSet, keeping one caller's coupon code out of another's
   * query.
   */
  @Override
  public FetchCouponSet get() {  
    return new FetchCouponSet(
        userApiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Equivalent to the constructor; it does no checks.
   */
  public static FetchCouponSetFactory create(
      Provider<UserApi> userApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {  
    return new FetchCouponSetFactory(
        userApiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
