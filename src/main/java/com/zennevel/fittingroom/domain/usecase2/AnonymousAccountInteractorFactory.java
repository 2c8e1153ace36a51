/*
 * Supplies AnonymousAccountInteractor instances to dependency injection from four providers of its
 * dependencies. get resolves every provider and builds a new interactor on each call. The static
 * create method only wraps the constructor.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnonymousAccountInteractorFactory implements Factory<AnonymousAccountInteractor> {
  /**
   * Providers are held unresolved, so each dependency is looked up only when get is called.
   */
  private final Provider<UserApi> apiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Keeps the four providers as given; a null one surfaces later, inside get.
   */
  public AnonymousAccountInteractorFactory(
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
  public AnonymousAccountInteractor get() {
    // Creates a new interactor per call, passing API, background executor, scheduler and view
    // helper in constructor order.
    return new AnonymousAccountInteractor(
        apiProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static shortcut for the constructor, same argument order.
   */
  public static AnonymousAccountInteractorFactory create(
      Provider<UserApi> apiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new AnonymousAccountInteractorFactory(
        apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
