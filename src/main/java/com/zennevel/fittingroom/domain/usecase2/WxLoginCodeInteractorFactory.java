/*
 * Supplies WxLoginCodeInteractor instances to dependency injection from four dependency providers.
 * get resolves each provider and builds a new interactor on every call. The static create method
 * only wraps the constructor. Each new interactor has no code set.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxLoginCodeInteractorFactory implements Factory<WxLoginCodeInteractor> {
  /**
   * Providers are stored unresolved, so each dependency is looked up only when get is called.
   */
  private final Provider<UserApi> apiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Keeps the four providers as given, without checking them.
   */
  public WxLoginCodeInteractorFactory(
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
  public WxLoginCodeInteractor get() {
    // Creates a new interactor per call, with arguments in constructor order.
    return new WxLoginCodeInteractor(
        apiProvider.get(),
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static WxLoginCodeInteractorFactory create(
      Provider<UserApi> apiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new WxLoginCodeInteractorFactory(
        apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
