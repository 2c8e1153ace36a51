/*
 * Dagger factory whose product is FollowUser, despite the factory's own name: each get() pulls one
 * value from each of the four providers and constructs a new FollowUser, so instances are never
 * shared. The static create wraps providers into a factory, and the static newInstance skips
 * providers altogether and builds a FollowUser from plain values.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUserTaskFactory implements Factory<FollowUser> {
  /**
   * Stored in the order jarvis, background executor, post-interaction thread, view helper, which
   * is also the FollowUser constructor's parameter order.
   */
  private final Provider<CommunityApi> jarvisProvider;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public FollowUserTaskFactory(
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
  public FollowUser get() {
    // Providers are asked only here, once per call, so a provider that returns new objects gives
    // each FollowUser its own dependencies.
    return new FollowUser(jarvisProvider.get(), backgroundExecutorProvider.get(), postInteractionThreadProvider.get(), viewHelperProvider.get());
  }

  public static FollowUserTaskFactory create(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new FollowUserTaskFactory(jarvisProvider, backgroundExecutorProvider, postInteractionThreadProvider, viewHelperProvider);
  }

  /**
   * Does the same construction as get() but takes values instead of providers.
   */
  public static FollowUser newInstance(
      CommunityApi jarvis,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    return new FollowUser(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }
}
