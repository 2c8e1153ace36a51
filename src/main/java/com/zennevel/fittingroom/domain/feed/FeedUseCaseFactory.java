/*
 * Produces IntegerQuery objects from four Providers: the API, background executor, post-thread
 * scheduler and view helper. The Providers are kept in final fields, and get() reads each of them
 * once and passes the values to a new IntegerQuery. The static create is a shortcut to the
 * constructor, and newFeedUseCase builds an IntegerQuery from already resolved values.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedUseCaseFactory implements Factory<IntegerQuery> {
  /**
   * Final Provider fields, assigned once in the constructor and read on every get().
   */
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public FeedUseCaseFactory(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.postThreadProvider = postThreadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public IntegerQuery get() {
    // The Providers are resolved in argument order, service first, and a fresh IntegerQuery is
    // returned on every call.
    return new IntegerQuery(
        serviceProvider.get(),
        backgroundExecutorProvider.get(),
        postThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static FeedUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new FeedUseCaseFactory(
        serviceProvider, backgroundExecutorProvider, postThreadProvider, viewHelperProvider);
  }

  /** Proxies {@link IntegerQuery#IntegerQuery}. */
  public static IntegerQuery newFeedUseCase(
      CommunityApi service,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler postThread,
      ViewHelper viewHelper) {
    // Bypasses the Providers entirely, so the caller must supply each dependency itself.
    return new IntegerQuery(service, backgroundExecutor, postThread, viewHelper);
  }
}
