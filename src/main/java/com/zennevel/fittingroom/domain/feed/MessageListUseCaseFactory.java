/*
 * Builds MessageListUseCase objects from four stored Providers for dependency injection. The
 * constructor keeps the Providers, and get() resolves each of them and calls the public use case
 * constructor. The static create returns a factory bound to the given Providers.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListUseCaseFactory implements Factory<MessageListUseCase> {
  /**
   * Stored once and asked for a value on every get(); the factory itself caches nothing.
   */
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public MessageListUseCaseFactory(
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
  public MessageListUseCase get() {
    // Returned use cases have a null session id until setSessionId is called on them.
    return new MessageListUseCase(
        serviceProvider.get(),
        backgroundExecutorProvider.get(),
        postThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static MessageListUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new MessageListUseCaseFactory(
        serviceProvider, backgroundExecutorProvider, postThreadProvider, viewHelperProvider);
  }
}
