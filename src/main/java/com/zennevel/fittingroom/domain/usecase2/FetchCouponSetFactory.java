package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies FetchCouponSet instances. Providers are passed in constructor order: UserApi,
 * BackgroundExecutor, ThreadScheduler, ViewHelper.
 */
public final class FetchCouponSetFactory implements Factory<FetchCouponSet> {
  private final Provider<UserApi> threadExecutorProvider;

  private final Provider<BackgroundExecutor> errorHandlerProvider;

  private final Provider<ThreadScheduler> sessionProvider;

  private final Provider<ViewHelper> schedulerProvider;

  public FetchCouponSetFactory(
      Provider<UserApi> threadExecutorProvider,
      Provider<BackgroundExecutor> errorHandlerProvider,
      Provider<ThreadScheduler> sessionProvider,
      Provider<ViewHelper> schedulerProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.sessionProvider = sessionProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FetchCouponSet get() {  
    // A new instance comes from every get(), with each provider queried again. A coupon code set
    // on one instance is therefore never shared.
    return new FetchCouponSet(
        threadExecutorProvider.get(), errorHandlerProvider.get(), sessionProvider.get(), schedulerProvider.get());
  }

  public static FetchCouponSetFactory create(
      Provider<UserApi> threadExecutorProvider,
      Provider<BackgroundExecutor> errorHandlerProvider,
      Provider<ThreadScheduler> sessionProvider,
      Provider<ViewHelper> schedulerProvider) {  
    // Just wraps the providers. Nothing is built until get() is called.
    return new FetchCouponSetFactory(
        threadExecutorProvider, errorHandlerProvider, sessionProvider, schedulerProvider);
  }
}
