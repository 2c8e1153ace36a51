/*
 * Makes FetchStringList instances for injection: it holds Providers for the community API,
 * background executor, thread scheduler and view helper, and get asks each for a value and
 * constructs a new FetchStringList from them. newFactory creates the factory from providers, while
 * newFetchStringList builds an instance from dependencies passed in directly.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one Provider per FetchStringList constructor argument.
 */
public final class InteractorFactoryB implements Factory<FetchStringList> {
  private final Provider<CommunityApi> jarvisProvider;
  private final Provider<BackgroundExecutor> interactorExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public InteractorFactoryB(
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
   * Builds anew on each call and caches nothing, so two calls never return the same object.
   */
  @Override
  public FetchStringList get() {
    return new FetchStringList(
        jarvisProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static InteractorFactoryB newFactory(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new InteractorFactoryB(
        jarvisProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  /**
   * Takes the dependencies in the same order as get passes them: API, background executor, thread
   * scheduler, view helper.
   */
  public static FetchStringList newFetchStringList(
      CommunityApi jarvis,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    return new FetchStringList(
        jarvis, interactorExecutor, postInteractionThread, viewHelper);
  }
}
