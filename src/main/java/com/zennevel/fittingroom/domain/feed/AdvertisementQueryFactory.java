/*
 * Builds AdvertisementQuery instances for Dagger. It keeps the four Providers it is given, and
 * each get() call resolves all of them and passes the results to the query constructor. The static
 * newAdvertisementQuery builds the same query straight from objects that are already resolved,
 * without any providers.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementQueryFactory implements Factory<AdvertisementQuery> {
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public AdvertisementQueryFactory(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    this.serviceProvider = serviceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public AdvertisementQuery get() {  
    // This line can call the protected constructor only because the factory is in the same package
    // as AdvertisementQuery. Each call returns a new query object; whether its dependencies are
    // shared between calls depends on how each provider is scoped.
    return new AdvertisementQuery(serviceProvider.get(), backgroundExecutorProvider.get(), schedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static AdvertisementQueryFactory create(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    return new AdvertisementQueryFactory(serviceProvider, backgroundExecutorProvider, schedulerProvider, viewHelperProvider);
  }

  public static AdvertisementQuery newAdvertisementQuery(CommunityApi service, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {  
    return new AdvertisementQuery(service, backgroundExecutor, scheduler, viewHelper);
  }
}
