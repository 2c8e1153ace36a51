package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for IntegerQuery. It keeps providers rather than instances, so dependencies are
 * resolved only when get is called.
 */
public final class FeedUseCaseFactory implements Factory<IntegerQuery> {
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> schedulerProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> contextProvider;

  public FeedUseCaseFactory(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> schedulerProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.postThreadProvider = postThreadProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new IntegerQuery on every call and asks each provider once. The argument order must
   * match the IntegerQuery constructor.
   */
  @Override
  public IntegerQuery get() {
    return new IntegerQuery(
        serviceProvider.get(),
        schedulerProvider.get(),
        postThreadProvider.get(),
        contextProvider.get());
  }

  /**
   * Static path equal to calling the constructor.
   */
  public static FeedUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> schedulerProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> contextProvider) {
    return new FeedUseCaseFactory(
        serviceProvider, schedulerProvider, postThreadProvider, contextProvider);
  }

  /** Proxies {@link IntegerQuery#IntegerQuery}. */
  public static IntegerQuery newFeedUseCase(
      CommunityApi service,
      BackgroundExecutor scheduler,
      ThreadScheduler postThread,
      ViewHelper context) {
    return new IntegerQuery(service, scheduler, postThread, context);
  }
}
