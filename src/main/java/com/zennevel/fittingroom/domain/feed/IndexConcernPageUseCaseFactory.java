/*
 * Supplies IndexConcernPageUseCase objects through Dagger's Factory interface. The constructor
 * stores four Providers, and get() resolves each and passes the values to the protected use case
 * constructor, which is callable from the shared package. The static create wraps given Providers
 * in a factory, while newIndexConcernPageUseCase builds a use case straight from resolved
 * dependencies.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexConcernPageUseCaseFactory implements Factory<IndexConcernPageUseCase> {
  /**
   * Stored once and asked for a value on every get(); the factory keeps no built objects.
   */
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public IndexConcernPageUseCaseFactory(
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
  public IndexConcernPageUseCase get() {
    // A new use case per call, starting at page 0 with size 5 until its setters run.
    return new IndexConcernPageUseCase(
        serviceProvider.get(),
        backgroundExecutorProvider.get(),
        postThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static IndexConcernPageUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new IndexConcernPageUseCaseFactory(
        serviceProvider, backgroundExecutorProvider, postThreadProvider, viewHelperProvider);
  }

  /** Proxies {@link IndexConcernPageUseCase#IndexConcernPageUseCase}. */
  public static IndexConcernPageUseCase newIndexConcernPageUseCase(
      CommunityApi service,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler postThread,
      ViewHelper viewHelper) {
    // Skips the Providers, so each dependency must be passed in directly.
    return new IndexConcernPageUseCase(service, backgroundExecutor, postThread, viewHelper);
  }
}
