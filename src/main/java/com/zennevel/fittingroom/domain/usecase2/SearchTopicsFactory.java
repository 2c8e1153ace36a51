/*
 * Dagger factory for SearchTopics that keeps four providers and builds a new SearchTopics from
 * them on each get(); one static create overload returns the factory, the other returns a
 * SearchTopics built from ready dependencies.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTopicsFactory implements Factory<SearchTopics> {
  /**
   * Each provider is asked once per get(), in constructor parameter order.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public SearchTopicsFactory(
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
   * Separate instances keep one caller's keyword and page apart from another's.
   */
  @Override
  public SearchTopics get() {  
    return new SearchTopics(
        userApiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Wraps the constructor without checks.
   */
  public static SearchTopicsFactory create(
      Provider<UserApi> userApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {  
    return new SearchTopicsFactory(
        userApiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /** Proxies {@link SearchTopics#SearchTopics(UserApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static SearchTopics create(
      UserApi repository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {  
    // Needed outside this package because SearchTopics's constructor is package-private; the
    // overload chosen depends on whether providers or plain objects are passed.
    return new SearchTopics(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
