/*
 * Supplies UserStatusInteractor instances to dependency injection from four dependency providers.
 * get resolves every provider and builds a new interactor on each call. The class has two
 * overloads of create. The one taking providers returns a factory, and the one taking resolved
 * objects returns an interactor directly.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatusInteractorFactory implements Factory<UserStatusInteractor> {
  /**
   * Providers are held unresolved, so each dependency is fetched only at get time.
   */
  private final Provider<UserApi> apiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Stores the providers as passed, without checks.
   */
  public UserStatusInteractorFactory(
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
  public UserStatusInteractor get() {
    // Builds a new interactor per call. It shares the package, which gives it access to the
    // package-private constructor.
    return new UserStatusInteractor(
        apiProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Overload that wraps the factory constructor.
   */
  public static UserStatusInteractorFactory create(
      Provider<UserApi> apiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new UserStatusInteractorFactory(
        apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /**
   * Overload that skips providers and builds the interactor from objects the caller already has,
   * with arguments in constructor order.
   */
  public static UserStatusInteractor create(
      UserApi repository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler postHandler,
      ViewHelper viewHelper) {
    return new UserStatusInteractor(repository, backgroundExecutor, postHandler, viewHelper);
  }
}
