/*
 * Dagger factory for FetchStringList: an instance keeps four providers, and each get() reads one
 * value from every provider and constructs a new FetchStringList, with no caching, so two get()
 * calls give two objects. The two static create overloads are chosen by argument type: providers
 * yield a new factory, while plain values skip the factory and build a FetchStringList directly.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchStringListFactory implements Factory<FetchStringList> {
  /**
   * The four providers follow the constructor parameters in the order jarvis, background executor,
   * post-interaction thread, view helper, and get() and both create methods keep that order.
   */
  private final Provider<CommunityApi> jarvisProvider;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public FetchStringListFactory(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.jarvisProvider = jarvisProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public FetchStringList get() {
    // Providers are read here at build time rather than when the factory is made, so each instance
    // gets whatever the providers return at that call.
    return new FetchStringList(jarvisProvider.get(), backgroundExecutorProvider.get(), postInteractionThreadProvider.get(), viewHelperProvider.get());
  }

  public static FetchStringListFactory create(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new FetchStringListFactory(jarvisProvider, backgroundExecutorProvider, postInteractionThreadProvider, viewHelperProvider);
  }

  public static FetchStringList create(
      CommunityApi jarvis,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    return new FetchStringList(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }
}
