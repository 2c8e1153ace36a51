/*
 * Dagger factory for SpuSetQuery: it stores Providers for the four constructor dependencies, and
 * each get draws from all of them and returns a newly built SpuSetQuery, so filter state on one
 * query never carries over to another. newFactory constructs the factory from providers, and
 * create constructs a query from dependencies already resolved.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpuSetQueryFactory implements Factory<SpuSetQuery> {
  private final Provider<CommunityApi> jarvisProvider;
  private final Provider<BackgroundExecutor> interactorExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public SpuSetQueryFactory(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.jarvisProvider = jarvisProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Calls the providers in constructor order each time; no instance is kept between calls.
   */
  @Override
  public SpuSetQuery get() {
    return new SpuSetQuery(
        jarvisProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static SpuSetQueryFactory newFactory(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new SpuSetQueryFactory(
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  public static SpuSetQuery create(
      CommunityApi jarvis,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // Bypasses the providers entirely; it can use the protected constructor because it is in the
    // same package.
    return new SpuSetQuery(jarvis, interactorExecutor, postInteractionThread, viewHelper);
  }
}
