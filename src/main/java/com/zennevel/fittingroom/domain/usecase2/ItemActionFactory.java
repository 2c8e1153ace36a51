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
  private final Provider<UserApi> threadExecutorProvider;

  private final Provider<BackgroundExecutor> errorHandlerProvider;

  private final Provider<ThreadScheduler> sessionProvider;

  private final Provider<ViewHelper> schedulerProvider;

  public ItemActionFactory(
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
  public PreferenceFeedbackInteractor get() {  
    // A fresh PreferenceFeedbackInteractor on each call, with every provider asked again. State set on one instance
    // is therefore never shared.
    return new PreferenceFeedbackInteractor(
        threadExecutorProvider.get(), errorHandlerProvider.get(), sessionProvider.get(), schedulerProvider.get());
  }

  public static ItemActionFactory create(
      Provider<UserApi> threadExecutorProvider,
      Provider<BackgroundExecutor> errorHandlerProvider,
      Provider<ThreadScheduler> sessionProvider,
      Provider<ViewHelper> schedulerProvider) {  
    // Wraps the providers without calling any of them.
    return new ItemActionFactory(
        threadExecutorProvider, errorHandlerProvider, sessionProvider, schedulerProvider);
  }
}
