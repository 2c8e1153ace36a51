/*
 * Supplies NotificationQuery objects to Dagger by keeping four Providers and resolving them on
 * each get() call. Every query it returns has type 0 until a setter is called.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationQueryFactory implements Factory<NotificationQuery> {
  private final Provider<OrderApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public NotificationQueryFactory(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    this.serviceProvider = serviceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public NotificationQuery get() {  
    // Reaches the protected constructor because the factory shares NotificationQuery's package.
    // Each call makes a fresh query, so a type set by one caller never carries over to another.
    return new NotificationQuery(serviceProvider.get(), backgroundExecutorProvider.get(), schedulerProvider.get(), viewHelperProvider.get());
  }

  public static NotificationQueryFactory create(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    // Only stores the providers; nothing is resolved until get().
    return new NotificationQueryFactory(serviceProvider, backgroundExecutorProvider, schedulerProvider, viewHelperProvider);
  }

  /**
   * This overload of create takes resolved objects and returns a NotificationQuery rather than a
   * factory; the argument types decide which create runs.
   */
  public static NotificationQuery create(OrderApi service, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {  
    return new NotificationQuery(service, backgroundExecutor, scheduler, viewHelper);
  }
}
