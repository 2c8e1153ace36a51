package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SubmitFeedback instances. Providers go to the constructor as UserApi,
 * BackgroundExecutor, ThreadScheduler, ViewHelper.
 */
public final class SubmitFeedbackFactory implements Factory<SubmitFeedback> {
  private final Provider<UserApi> threadExecutorProvider;

  private final Provider<BackgroundExecutor> errorHandlerProvider;

  private final Provider<ThreadScheduler> sessionProvider;

  private final Provider<ViewHelper> schedulerProvider;

  public SubmitFeedbackFactory(
      Provider<UserApi> threadExecutorProvider,
      Provider<BackgroundExecutor> errorHandlerProvider,
      Provider<ThreadScheduler> sessionProvider,
      Provider<ViewHelper> schedulerProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.sessionProvider = sessionProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SubmitFeedback get() {  
    // Each call builds a fresh SubmitFeedback from newly requested dependencies. Subject and
    // message from earlier instances are never reused.
    return new SubmitFeedback(
        threadExecutorProvider.get(), errorHandlerProvider.get(), sessionProvider.get(), schedulerProvider.get());
  }

  public static SubmitFeedbackFactory create(
      Provider<UserApi> threadExecutorProvider,
      Provider<BackgroundExecutor> errorHandlerProvider,
      Provider<ThreadScheduler> sessionProvider,
      Provider<ViewHelper> schedulerProvider) {  
    // Only stores the providers. None of them is called here.
    return new SubmitFeedbackFactory(
        threadExecutorProvider, errorHandlerProvider, sessionProvider, schedulerProvider);
  }
}
