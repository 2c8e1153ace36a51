/*
 * Supplies PreferenceCollectInteractor instances to dependency injection from four dependency
 * providers. get resolves every provider and creates a new interactor on each call. create wraps
 * the constructor for callers holding providers. newPreferenceCollectInteractor builds an
 * interactor straight from resolved objects. Every interactor it returns has a null preference
 * until setPreference is called.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceCollectInteractorFactory implements Factory<PreferenceCollectInteractor> {
  /**
   * Providers are kept unresolved, so each dependency is looked up only at get time.
   */
  private final Provider<UserApi> apiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Stores the four providers as passed, without checking them.
   */
  public PreferenceCollectInteractorFactory(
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
  public PreferenceCollectInteractor get() {
    // Builds a new interactor on every call. Sharing the package lets it reach the package-private
    // constructor.
    return new PreferenceCollectInteractor(
        apiProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static PreferenceCollectInteractorFactory create(
      Provider<UserApi> apiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new PreferenceCollectInteractorFactory(
        apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Skips providers and builds the interactor from objects the caller already holds, with
   * arguments in constructor order.
   */
  public static PreferenceCollectInteractor newPreferenceCollectInteractor(
      UserApi repository,
      BackgroundExecutor interactorExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    return new PreferenceCollectInteractor(
        repository, interactorExecutor, postInteractionThread, viewHelper);
  }
}
