package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SearchTopics instances. Providers match the constructor order UserApi,
 * BackgroundExecutor, ThreadScheduler, ViewHelper.
 */
public final class SearchTopicsFactory implements Factory<SearchTopics> {
  private final Provider<UserApi> threadExecutorProvider;

  private final Provider<BackgroundExecutor> errorHandlerProvider;

  private final Provider<ThreadScheduler> sessionProvider;

  private final Provider<ViewHelper> schedulerProvider;

  public SearchTopicsFactory(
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
  public SearchTopics get() {  
    // Every call builds a new SearchTopics, so keyword and page from an earlier search never leak
    // into this one.
    return new SearchTopics(
        threadExecutorProvider.get(), errorHandlerProvider.get(), sessionProvider.get(), schedulerProvider.get());
  }

  public static SearchTopicsFactory create(
      Provider<UserApi> threadExecutorProvider,
      Provider<BackgroundExecutor> errorHandlerProvider,
      Provider<ThreadScheduler> sessionProvider,
      Provider<ViewHelper> schedulerProvider) {  
    // Only stores the providers. Nothing is created until get().
    return new SearchTopicsFactory(
        threadExecutorProvider, errorHandlerProvider, sessionProvider, schedulerProvider);
  }

  /** Proxies {@link SearchTopics#SearchTopics(UserApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static SearchTopics create(
      UserApi repository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {  
    // The SearchTopics constructor is package-private. This public method makes it reachable from
    // other packages with explicit arguments.
    return new SearchTopics(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
