package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies UpdateAccount instances. Providers are handed over as UserApi, BackgroundExecutor,
 * ThreadScheduler, ViewHelper.
 */
public final class UpdateAccountFactory implements Factory<UpdateAccount> {
  private final Provider<UserApi> threadExecutorProvider;

  private final Provider<BackgroundExecutor> errorHandlerProvider;

  private final Provider<ThreadScheduler> sessionProvider;

  private final Provider<ViewHelper> schedulerProvider;

  public UpdateAccountFactory(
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
  public UpdateAccount get() {  
    // A new UpdateAccount on every call, with each dependency requested again. An account set on
    // one instance is never shared.
    return new UpdateAccount(
        threadExecutorProvider.get(), errorHandlerProvider.get(), sessionProvider.get(), schedulerProvider.get());
  }

  public static UpdateAccountFactory create(
      Provider<UserApi> threadExecutorProvider,
      Provider<BackgroundExecutor> errorHandlerProvider,
      Provider<ThreadScheduler> sessionProvider,
      Provider<ViewHelper> schedulerProvider) {  
    // Only wraps the providers. None of them is called here.
    return new UpdateAccountFactory(
        threadExecutorProvider, errorHandlerProvider, sessionProvider, schedulerProvider);
  }
}
