/*
 * Implements Dagger's Factory to build CategoryListUseCase objects. The four Providers are stored
 * once at construction, and each get() pulls a value from every Provider and constructs a new use
 * case from them. The static create wraps given Providers in a factory, while newInstance builds a
 * use case directly from resolved values without any Provider.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryListUseCaseFactory implements Factory<CategoryListUseCase> {
  /**
   * Supplies the CommunityApi that becomes the use case's first constructor argument; it is read
   * again on every get().
   */
  private final Provider<CommunityApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> postThreadProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public CategoryListUseCaseFactory(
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
  public CategoryListUseCase get() {
    // A new CategoryListUseCase on every call; whether its dependencies are shared between calls
    // depends only on what each Provider returns.
    return new CategoryListUseCase(
        serviceProvider.get(),
        backgroundExecutorProvider.get(),
        postThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory bound to the given Providers.
   */
  public static CategoryListUseCaseFactory create(
      Provider<CommunityApi> serviceProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> postThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new CategoryListUseCaseFactory(
        serviceProvider, backgroundExecutorProvider, postThreadProvider, viewHelperProvider);
  }

  /** Proxies {@link CategoryListUseCase#CategoryListUseCase}. */
  public static CategoryListUseCase newInstance(
      CommunityApi service,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler postThread,
      ViewHelper viewHelper) {
    // Skips the Providers, so the caller supplies each dependency itself.
    return new CategoryListUseCase(service, backgroundExecutor, postThread, viewHelper);
  }
}
