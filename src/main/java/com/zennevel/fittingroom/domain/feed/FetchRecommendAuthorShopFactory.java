/*
 * Dagger factory for FetchRecommendAuthorShop, built around four providers. get forwards to
 * createInstance, which calls get on every provider and passes the results to the constructor.
 * Each call therefore yields a separate use case with authorId at 0. create builds the factory
 * from providers, while newInstance skips the providers and takes the collaborators directly.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchRecommendAuthorShopFactory implements Factory<FetchRecommendAuthorShop> {
  /**
   * Held as providers, so each new use case receives its collaborators at the moment it is built.
   */
  private final Provider<CommunityApi> jarvisProvider;

  private final Provider<BackgroundExecutor> executorProvider;

  private final Provider<ThreadScheduler> threadProvider;

  private final Provider<ViewHelper> helperProvider;

  public FetchRecommendAuthorShopFactory(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> executorProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> helperProvider) {

    this.jarvisProvider = jarvisProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public FetchRecommendAuthorShop get() {
    return createInstance();
  }

  /**
   * Public, so callers can build an instance without going through the Factory interface; it
   * returns a new instance every time.
   */
  public FetchRecommendAuthorShop createInstance() {
    return new FetchRecommendAuthorShop(
        jarvisProvider.get(),
        executorProvider.get(),
        threadProvider.get(),
        helperProvider.get());
  }

  public static FetchRecommendAuthorShopFactory create(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> executorProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> helperProvider) {
    return new FetchRecommendAuthorShopFactory(
        jarvisProvider, executorProvider, threadProvider, helperProvider);
  }

  /**
   * Arguments must follow the constructor order: api, background executor, scheduler, view helper.
   */
  public static FetchRecommendAuthorShop newInstance(
      CommunityApi jarvis,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    return new FetchRecommendAuthorShop(
        jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }
}
