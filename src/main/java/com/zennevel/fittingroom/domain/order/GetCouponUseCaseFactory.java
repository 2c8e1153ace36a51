package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetCouponUseCase on each get() call and caches nothing.
 */
@SuppressWarnings("unchecked")
public final class GetCouponUseCaseFactory implements Factory<GetCouponUseCase> {
  private final Provider<OrderApi> orderApiProvider;
  private final Provider<BackgroundExecutor> repositoryProvider;
  private final Provider<ThreadScheduler> threadProvider;
  private final Provider<ViewHelper> contextProvider;

  public GetCouponUseCaseFactory(
      Provider<OrderApi> orderApiProvider,
      Provider<BackgroundExecutor> repositoryProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> contextProvider) {
    this.orderApiProvider = orderApiProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadProvider = threadProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call asks all four providers again, so sharing depends only on how each provider is
   * scoped.
   */
  @Override
  public GetCouponUseCase get() {
    return new GetCouponUseCase(
        orderApiProvider.get(),
        repositoryProvider.get(),
        threadProvider.get(),
        contextProvider.get());
  }

  /**
   * Only wraps the providers; they are not called until get().
   */
  public static GetCouponUseCaseFactory create(
      Provider<OrderApi> orderApiProvider,
      Provider<BackgroundExecutor> repositoryProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> contextProvider) {
    return new GetCouponUseCaseFactory(
        orderApiProvider, repositoryProvider, threadProvider, contextProvider);
  }

  /**
   * Builds from ready instances. The coupon code must still be set before the build.
   */
  public static GetCouponUseCase create(
      OrderApi orderApi,
      BackgroundExecutor repository,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {
    return new GetCouponUseCase(orderApi, repository, threadScheduler, viewHelper);
  }
}
