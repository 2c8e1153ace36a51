/*
 * Supplies IndexConcernListUseCase objects to dependency injection. It keeps four Providers,
 * resolves every one on each get(), and passes the results to the use case's protected
 * constructor, which it can call from the same package. The static create is an alternative to the
 * constructor, and newIndexConcernListUseCase builds a use case from already resolved values.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexConcernListUseCaseFactory implements Factory<IndexConcernListUseCase> {
  /**
   * Held for the life of the factory and asked again on every get(); no value is cached here.
   */
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public IndexConcernListUseCaseFactory(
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
  public IndexConcernListUseCase get() {
    // Each new use case has pageNumber 0 and pageSize 5 until its setters are called, so callers
    // set paging on the returned object.
    return new IndexConcernListUseCase(
        serviceProvider.get(),
        backgroundExecutorProvider.get(),
        postThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static IndexConcernListUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new IndexConcernListUseCaseFactory(
        serviceProvider, backgroundExecutorProvider, postThreadProvider, viewHelperProvider);
  }

  /** Proxies {@link IndexConcernListUseCase#IndexConcernListUseCase}. */
  public static IndexConcernListUseCase newIndexConcernListUseCase(
      CommunityApi service,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler postThread,
      ViewHelper viewHelper) {
    // Bypasses the Providers; the caller supplies each dependency directly.
    return new IndexConcernListUseCase(service, backgroundExecutor, postThread, viewHelper);
  }
}
