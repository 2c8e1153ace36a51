package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RateItem from four providers. They are handed to the constructor in the order UserApi,
 * BackgroundExecutor, ThreadScheduler, ViewHelper.
 */
public final class RateItemFactory implements Factory<RateItem> {
  private final Provider<UserApi> threadExecutorProvider;

  private final Provider<BackgroundExecutor> errorHandlerProvider;

  private final Provider<ThreadScheduler> sessionProvider;

  private final Provider<ViewHelper> schedulerProvider;

  public RateItemFactory(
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
  public RateItem get() {  
    // Every call asks each provider again and returns a new RateItem. So itemId and action set on
    // one instance never carry over to the next.
    return new RateItem(
        threadExecutorProvider.get(), errorHandlerProvider.get(), sessionProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the providers. None of them is called until get().
   */
  public static RateItemFactory create(
      Provider<UserApi> threadExecutorProvider,
      Provider<BackgroundExecutor> errorHandlerProvider,
      Provider<ThreadScheduler> sessionProvider,
      Provider<ViewHelper> schedulerProvider) {  
    return new RateItemFactory(
        threadExecutorProvider, errorHandlerProvider, sessionProvider, schedulerProvider);
  }

  /** Proxies {@link RateItem#RateItem(UserApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static RateItem newRateItem(
      UserApi repository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {  
    // RateItem's constructor is package-private. This public method lets code outside the package
    // build one from explicit arguments.
    return new RateItem(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
