/*
 * Dagger factory for UpdateAccount that holds four providers, asks each once per get() and builds
 * a new UpdateAccount from the results; create is a static form of the constructor.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountFactory implements Factory<UpdateAccount> {
  /**
   * Final and set once, so the same providers serve every get() call.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Stores the providers without calling them.
   */
  public UpdateAccountFactory(
      Provider<UserApi> userApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {  
    this.userApiProvider = userApiProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * A new UpdateAccount each call keeps one caller's Account from being saved by another.
   */
  @Override
  public UpdateAccount get() {  
    return new UpdateAccount(
        userApiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * No checks or caching; each call returns a new factory.
   */
  public static UpdateAccountFactory create(
      Provider<UserApi> userApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {  
    return new UpdateAccountFactory(
        userApiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
