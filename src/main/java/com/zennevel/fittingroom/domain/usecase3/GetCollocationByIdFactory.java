/*
 * Builds GetCollocationById instances for dependency injection from four Providers, one for each
 * constructor argument. get reads every provider on each call and returns a new interactor. create
 * wires the providers, and newInstance builds an interactor from values that are already resolved.
 * Both get and newInstance can call the package-private constructor because this class shares its
 * package.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollocationByIdFactory implements Factory<GetCollocationById> {
  /**
   * Providers are stored as given, and each one is read only inside get.
   */
  private final Provider<CollocationApi> repositoryProvider;
  private final Provider<BackgroundExecutor> interactorExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public GetCollocationByIdFactory(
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
  public GetCollocationById get() {
    return new GetCollocationById(
        repositoryProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static wiring step that keeps the order repository, executor, post-interaction thread, view
   * helper.
   */
  public static GetCollocationByIdFactory create(
      Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new GetCollocationByIdFactory(
        repositoryProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  /** Proxies {@link GetCollocationById#GetCollocationById(CollocationApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static GetCollocationById newInstance(
      CollocationApi api,
      BackgroundExecutor executor,
      ThreadScheduler post,
      ViewHelper viewHelper) {
    // Because this method is public, callers outside the package can use it to reach the
    // package-private constructor with ready values.
    return new GetCollocationById(api, executor, post, viewHelper);
  }
}
