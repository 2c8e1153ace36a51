/*
 * Supplies ActionCollectInteractor instances to dependency injection from four providers of its
 * dependencies. get resolves each provider and builds a new interactor per call. create wraps the
 * constructor for callers that have providers. newInstance skips providers and builds an
 * interactor straight from already resolved objects. Every interactor it returns has no action
 * payload, so setAction must be called before use.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionCollectInteractorFactory implements Factory<ActionCollectInteractor> {
  /**
   * Providers are kept unresolved, so each dependency is fetched only when get runs.
   */
  private final Provider<UserApi> apiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Stores the providers exactly as passed; nothing is resolved or checked here.
   */
  public ActionCollectInteractorFactory(
      Provider<UserApi> apiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.apiProvider = apiProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public ActionCollectInteractor get() {
    // Builds a new interactor on every call, with the provider values in the constructor's order.
    // The package-private constructor is reachable because this class shares its package.
    return new ActionCollectInteractor(
        apiProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static ActionCollectInteractorFactory create(
      Provider<UserApi> apiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new ActionCollectInteractorFactory(
        apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Builds an interactor from objects the caller already holds, with no provider lookup. Argument
   * order matches the interactor's constructor.
   */
  public static ActionCollectInteractor newInstance(
      UserApi repository,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    return new ActionCollectInteractor(
        repository, interactorExecutor, postInteractionThread, viewHelper);
  }
}
