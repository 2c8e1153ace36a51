/*
 * Supplies DiscoveryRecommendQuery objects to Dagger by holding four Providers and resolving all
 * of them on each get() call; newInstance does the same from objects already in hand. New queries
 * start at page 0. The page size they use is the shared static value, so it reflects any earlier
 * setPageSize on any instance.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryRecommendQueryFactory implements Factory<DiscoveryRecommendQuery> {
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public DiscoveryRecommendQueryFactory(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    this.serviceProvider = serviceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public DiscoveryRecommendQuery get() {  
    // Can call the protected constructor because this factory is in the query's package.
    return new DiscoveryRecommendQuery(serviceProvider.get(), backgroundExecutorProvider.get(), schedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public static DiscoveryRecommendQueryFactory create(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    return new DiscoveryRecommendQueryFactory(serviceProvider, backgroundExecutorProvider, schedulerProvider, viewHelperProvider);
  }

  /**
   * Skips the providers, for callers that already hold the four dependencies.
   */
  public static DiscoveryRecommendQuery newInstance(CommunityApi service, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {  
    return new DiscoveryRecommendQuery(service, backgroundExecutor, scheduler, viewHelper);
  }
}
