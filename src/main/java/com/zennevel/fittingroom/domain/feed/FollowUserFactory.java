/*
 * Creates FollowUser2 interactors through four injected Providers: get reads one value from each
 * and constructs a new FollowUser2, keeping the body state of each instance separate. newFactory
 * builds the factory itself from providers, and newInstance constructs a FollowUser2 directly from
 * dependencies the caller already holds.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The produced type is FollowUser2; FollowUser is built by InteractorFactory instead.
 */
public final class FollowUserFactory implements Factory<FollowUser2> {
  private final Provider<CommunityApi> jarvisProvider;
  private final Provider<BackgroundExecutor> interactorExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public FollowUserFactory(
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
   * Each get yields a fresh instance, so a body set by one caller cannot affect another's unfollow
   * request.
   */
  @Override
  public FollowUser2 get() {
    return new FollowUser2(
        jarvisProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static FollowUserFactory newFactory(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new FollowUserFactory(
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  public static FollowUser2 newInstance(
      CommunityApi jarvis,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // Equivalent to get but without providers; the protected constructor is visible because both
    // classes share a package.
    return new FollowUser2(
        jarvis,
        interactorExecutor,
        postInteractionThread,
        viewHelper);
  }
}
