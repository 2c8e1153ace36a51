/*
 * Builds JarvisStringQuery instances for Dagger from four stored Providers, resolving all of them
 * on each get() call. The static newJarvisStringQuery builds one directly from objects that are
 * already resolved.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JarvisStringQueryFactory implements Factory<JarvisStringQuery> {
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public JarvisStringQueryFactory(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    this.serviceProvider = serviceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public JarvisStringQuery get() {  
    // Returns a new query on each call. It can call the protected constructor only because it
    // shares the query's package, so moving either class to another package would break this line.
    return new JarvisStringQuery(serviceProvider.get(), backgroundExecutorProvider.get(), schedulerProvider.get(), viewHelperProvider.get());
  }

  public static JarvisStringQueryFactory create(Provider<CommunityApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {  
    // Only stores the providers; no dependency is resolved until get() runs.
    return new JarvisStringQueryFactory(serviceProvider, backgroundExecutorProvider, schedulerProvider, viewHelperProvider);
  }

  public static JarvisStringQuery newJarvisStringQuery(CommunityApi service, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {  
    // Bypasses the providers, for callers that already hold the four dependencies.
    return new JarvisStringQuery(service, backgroundExecutor, scheduler, viewHelper);
  }
}
