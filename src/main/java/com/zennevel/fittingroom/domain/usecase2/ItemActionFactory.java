/*
 * Dagger factory that holds four providers and turns them into PreferenceFeedbackInteractor
 * instances on demand through get(); the static create builds the factory itself from the same
 * four providers.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PreferenceFeedbackInteractor instances. Its constructor receives UserApi, BackgroundExecutor,
 * ThreadScheduler and ViewHelper in that order.
 */
public final class ItemActionFactory implements Factory<PreferenceFeedbackInteractor> {
  /**
   * All four providers are stored as given and only dereferenced inside get(), so a null provider
   * passed in here fails later, at the first get() call.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * The class is final and keeps no other state, so instances differ only in the providers they
   * hold.
   */
  public ItemActionFactory(
      Provider<UserApi> userApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {  
    this.userApiProvider = userApiProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public PreferenceFeedbackInteractor get() {  
    // A fresh PreferenceFeedbackInteractor on each call, with every provider asked again. State set on one instance
    // is therefore never shared.
    return new PreferenceFeedbackInteractor(
        userApiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Adds no checks or caching to the constructor; each call returns a separate factory object.
   */
  public static ItemActionFactory create(
      Provider<UserApi> userApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {  
    return new ItemActionFactory(
        userApiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
