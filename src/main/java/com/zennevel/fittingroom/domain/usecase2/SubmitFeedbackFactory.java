/*
 * Dagger factory for SubmitFeedback: it stores four providers and on each get() draws one
 * dependency from each to build a new SubmitFeedback; create is a static wrapper around the
 * constructor.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitFeedbackFactory implements Factory<SubmitFeedback> {
  /**
   * Kept unchanged for the factory's lifetime; they are not called until get().
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Performs no null checks; a missing provider only shows up when get() calls it.
   */
  public SubmitFeedbackFactory(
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
   * A fresh SubmitFeedback per call, so subject and message set by one caller never reach
   * another's request.
   */
  @Override
  public SubmitFeedback get() {  
    return new SubmitFeedback(
        userApiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Adds no checks to the constructor.
   */
  public static SubmitFeedbackFactory create(
      Provider<UserApi> userApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {  
    return new SubmitFeedbackFactory(
        userApiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }
}
