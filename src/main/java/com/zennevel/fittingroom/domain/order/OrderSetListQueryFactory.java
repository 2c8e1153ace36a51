/*
 * Builds OrderSetListQuery instances for Dagger from four stored Providers, resolving all of them
 * on each get() call. newOrderSetListQuery builds one straight from resolved objects.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSetListQueryFactory implements Factory<OrderSetListQuery> {
  private final Provider<OrderApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Stores the providers unchanged; calling them is deferred to get().
   */
  public OrderSetListQueryFactory(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    this.serviceProvider = serviceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public OrderSetListQuery get() {  
    // Returns a new query on each call, created through the protected constructor, which is
    // visible here only because both classes share a package. How many OrderApi or executor
    // instances exist depends on provider scoping.
    return new OrderSetListQuery(serviceProvider.get(), backgroundExecutorProvider.get(), schedulerProvider.get(), viewHelperProvider.get());
  }

  public static OrderSetListQueryFactory create(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    return new OrderSetListQueryFactory(serviceProvider, backgroundExecutorProvider, schedulerProvider, viewHelperProvider);
  }

  /**
   * For callers already holding the four dependencies. The argument order matches the query
   * constructor: OrderApi, executor, scheduler, ViewHelper.
   */
  public static OrderSetListQuery newOrderSetListQuery(OrderApi service, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {  
    return new OrderSetListQuery(service, backgroundExecutor, scheduler, viewHelper);
  }
}
