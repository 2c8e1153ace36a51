/*
 * Builds GetMainCategories instances for dependency injection. It holds one Provider for each of
 * the four constructor arguments and reads every one of them on each get call, returning a new
 * interactor each time. create is the static entry point that wires the providers together.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMainCategoriesFactory implements Factory<GetMainCategories> {
  /**
   * Providers are stored as given, and each one is read only inside get.
   */
  private final Provider<CollocationApi> repositoryProvider;
  private final Provider<BackgroundExecutor> interactorExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public GetMainCategoriesFactory(
      Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public GetMainCategories get() {
    return new GetMainCategories(
        repositoryProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static alternative to the constructor that keeps the order repository, executor,
   * post-interaction thread, view helper.
   */
  public static GetMainCategoriesFactory create(
      Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetMainCategoriesFactory(
        repositoryProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }
}
