/*
 * Dagger factory for FetchCustomerPage that holds one provider per constructor argument. get and
 * createInstance each construct a new use case on every call, pulling a fresh value from every
 * provider. create wraps providers into a factory, while newInstance builds a use case directly
 * from ready-made collaborators with no providers involved. Every instance starts with pageNo 0
 * and pageSize 10.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCustomerPageFactory implements Factory<FetchCustomerPage> {
  private final Provider<CommunityApi> jarvisProvider;

  private final Provider<BackgroundExecutor> executorProvider;

  private final Provider<ThreadScheduler> threadProvider;

  private final Provider<ViewHelper> helperProvider;

  public FetchCustomerPageFactory(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> executorProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> helperProvider) {

    this.jarvisProvider = jarvisProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Delegates to createInstance, so the Factory path and the direct call build instances the same
   * way.
   */
  @Override
  public FetchCustomerPage get() {
    return createInstance();
  }

  public FetchCustomerPage createInstance() {
    return new FetchCustomerPage(
        jarvisProvider.get(),
        executorProvider.get(),
        threadProvider.get(),
        helperProvider.get());
  }

  public static FetchCustomerPageFactory create(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> executorProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> helperProvider) {
    return new FetchCustomerPageFactory(
        jarvisProvider, executorProvider, threadProvider, helperProvider);
  }

  /**
   * Bypasses the providers: callers pass the four collaborators themselves, in constructor order.
   */
  public static FetchCustomerPage newInstance(
      CommunityApi jarvis,
      BackgroundExecutor backgroundExecutor,
      ThreadScheduler postInteractionThread,
      ViewHelper viewHelper) {
    return new FetchCustomerPage(
        jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }
}
