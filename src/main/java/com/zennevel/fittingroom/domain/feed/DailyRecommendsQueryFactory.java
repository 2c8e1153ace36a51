/*
 * Lets Dagger build DailyRecommendsQuery objects from four Providers, resolving all of them on
 * every get() call. Each call yields a fresh query whose keyword is still null.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyRecommendsQueryFactory implements Factory<DailyRecommendsQuery> {
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public DailyRecommendsQueryFactory(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    this.serviceProvider = serviceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public DailyRecommendsQuery get() {  
    // Each provider's get() is called once per query. Whether the same CommunityApi, executor,
    // scheduler and ViewHelper come back each time depends on how those providers are scoped.
    return new DailyRecommendsQuery(serviceProvider.get(), backgroundExecutorProvider.get(), schedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() is called.
   */
  public static DailyRecommendsQueryFactory create(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    return new DailyRecommendsQueryFactory(serviceProvider, backgroundExecutorProvider, schedulerProvider, viewHelperProvider);
  }

}
