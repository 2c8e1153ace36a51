/*
 * Dagger factory for SearchSpus: it stores four providers, builds a new SearchSpus from them on
 * each get(), and has two static create overloads, one taking providers and returning a factory,
 * one taking ready dependencies and returning a SearchSpus.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSpusFactory implements Factory<SearchSpus> {
  /**
   * Fields are only read in get(), so each SearchSpus receives whatever its providers yield at
   * that moment.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public SearchSpusFactory(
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
   * A new instance per call keeps one search's keyword, page and filters from leaking into
   * another.
   */
  @Override
  public SearchSpus get() {  
    return new SearchSpus(
        userApiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  public static SearchSpusFactory create(
      Provider<UserApi> userApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {  
    return new SearchSpusFactory(
        userApiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /** Proxies {@link SearchSpus#SearchSpus(UserApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static SearchSpus create(
      UserApi repository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {  
    // SearchSpus's constructor is package-private, so outside this package this overload is a
    // direct way to build one without providers; Java picks between the two create methods by
    // argument types.
    return new SearchSpus(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
