/*
 * Dagger factory for RateItem that keeps four providers, builds a new RateItem from them on each
 * get(), and offers two static helpers: create for the factory and newRateItem for a RateItem
 * built from ready instances.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateItemFactory implements Factory<RateItem> {
  /**
   * Asked only inside get(), one call per provider per RateItem.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public RateItemFactory(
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
   * A new RateItem each time keeps one caller's item id and action from carrying over to the next.
   */
  @Override
  public RateItem get() {  
    return new RateItem(
        userApiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
  }

  /**
   * Same as the constructor; no checks.
   */
  public static RateItemFactory create(
      Provider<UserApi> userApiProvider,
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {  
    return new RateItemFactory(
        userApiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
  }

  /** Proxies {@link RateItem#RateItem(UserApi, BackgroundExecutor, ThreadScheduler, ViewHelper)}. */
  public static RateItem newRateItem(
      UserApi repository,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler threadScheduler,
      ViewHelper viewHelper) {  
    // RateItem's constructor is package-private, so code outside this package can only build one
    // directly through this method or get().
    return new RateItem(repository, backgroundExecutor, threadScheduler, viewHelper);
  }
}
