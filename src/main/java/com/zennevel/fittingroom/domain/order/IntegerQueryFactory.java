/*
 * Supplies GetCouponListUseCase objects to Dagger. It keeps four Providers, and each get()
 * resolves them and passes the OrderApi, executor, scheduler and ViewHelper to a new
 * GetCouponListUseCase.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegerQueryFactory implements Factory<GetCouponListUseCase> {
  private final Provider<OrderApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public IntegerQueryFactory(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    this.serviceProvider = serviceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public GetCouponListUseCase get() {  
    // Returns one new use case per call; whether its dependencies are shared between calls depends
    // on how each provider is scoped.
    return new GetCouponListUseCase(serviceProvider.get(), backgroundExecutorProvider.get(), schedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Wraps the providers in a factory without resolving them.
   */
  public static IntegerQueryFactory create(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    return new IntegerQueryFactory(serviceProvider, backgroundExecutorProvider, schedulerProvider, viewHelperProvider);
  }

  /**
   * This overload of create takes resolved objects instead of Providers and returns the use case
   * itself, not a factory, so the argument types decide which create runs.
   */
  public static GetCouponListUseCase create(OrderApi service, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {  
    return new GetCouponListUseCase(service, backgroundExecutor, scheduler, viewHelper);
  }
}
