package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SearchSpus instances. Providers are handed over in constructor order: UserApi,
 * BackgroundExecutor, ThreadScheduler, ViewHelper.
 */
public final class SearchSpusFactory implements Factory<SearchSpus> {
  private final Provider<UserApi> threadExecutorProvider;

  private final Provider<BackgroundExecutor> errorHandlerProvider;

  private final Provider<ThreadScheduler> sessionProvider;

  private final Provider<ViewHelper> schedulerProvider;

  public SearchSpusFactory(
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
  public SearchSpus get() {  
    // Each call requests every dependency again and returns a new SearchSpus. Keyword, page and
    // filters always start unset.
    return new SearchSpus(
        threadExecutorProvider.get(), errorHandlerProvider.get(), sessionProvider.get(), schedulerProvider.get());
  }

  public static SearchSpusFactory create(
      Provider<UserApi> threadExecutorProvider,
      Provider<BackgroundExecutor> errorHandlerProvider,
      Provider<ThreadScheduler> sessionProvider,
      Provider<ViewHelper> schedulerProvider) {  
    // Keeps the providers without calling them. Instances appear only through get().
    return new SearchSpusFactory(
        threadExecutorProvider, errorHandlerProvider, sessionProvider, schedulerProvider);
  }

  /** Proxies {@link SearchSpus#SearchSpus(UserApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static SearchSpus create(
      UserApi repository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {  
    // SearchSpus has a package-private constructor. This public method lets other packages create
    // one with explicit arguments.
    return new SearchSpus(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
