/*
 * Builds GetCollectionSpu instances for dependency injection from four Providers, one for each
 * constructor argument. get asks every provider for a value on each call and returns a new
 * interactor. create wires the providers together, and newInstance builds an interactor directly
 * from ready values. Both get and newInstance can reach the package-private constructor because
 * this class sits in the same package.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollectionSpuFactory implements Factory<GetCollectionSpu> {
  /**
   * Each provider is kept and only read inside get, never in the constructor.
   */
  private final Provider<CollocationApi> repositoryProvider;
  private final Provider<BackgroundExecutor> interactorExecutorProvider;
  private final Provider<ThreadScheduler> postInteractionThreadProvider;
  private final Provider<ViewHelper> viewHelperProvider;

  public GetCollectionSpuFactory(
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
  public GetCollectionSpu get() {
    // Each call constructs a separate interactor, so the filter and page state of one instance do
    // not carry over to another.
    return new GetCollectionSpu(
        repositoryProvider.get(),
        interactorExecutorProvider.get(),
        postInteractionThreadProvider.get(),
        viewHelperProvider.get());
  }

  public static GetCollectionSpuFactory create(
      Provider<CollocationApi> repositoryProvider,
      Provider<BackgroundExecutor> interactorExecutorProvider,
      Provider<ThreadScheduler> postInteractionThreadProvider,
      Provider<ViewHelper> viewHelperProvider) {
    // Static wiring step that keeps the constructor's argument order: repository, executor,
    // post-interaction thread, view helper.
    return new GetCollectionSpuFactory(
        repositoryProvider,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        viewHelperProvider);
  }

  /** Proxies {@link GetCollectionSpu#GetCollectionSpu(CollocationApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static GetCollectionSpu newInstance(
      CollocationApi repository,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    // Because this method is public, code outside the package can use it to reach the
    // package-private constructor with values it already holds, with no providers involved.
    return new GetCollectionSpu(
        repository, interactorExecutor, postInteractionThread, viewHelper);
  }
}
