/*
 * Dagger factory that builds a DeleteRecord from four providers, one per constructor argument. get
 * delegates to createInstance, which asks every provider for its value on each call. Each get
 * therefore returns a new DeleteRecord whose recordId is still 0. create is the static way to wire
 * the providers into a factory.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRecordFactory implements Factory<DeleteRecord> {
  /**
   * The providers are held instead of their values, so the values are fetched again for every
   * instance that is built.
   */
  private final Provider<CommunityApi> jarvisProvider;

  private final Provider<BackgroundExecutor> executorProvider;

  private final Provider<ThreadScheduler> threadProvider;

  private final Provider<ViewHelper> helperProvider;

  public DeleteRecordFactory(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> executorProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> helperProvider) {

    this.jarvisProvider = jarvisProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public DeleteRecord get() {
    return createInstance();
  }

  public DeleteRecord createInstance() {
    // The providers are read in constructor order: api, executor, scheduler, helper.
    return new DeleteRecord(
        jarvisProvider.get(),
        executorProvider.get(),
        threadProvider.get(),
        helperProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the same four providers.
   */
  public static DeleteRecordFactory create(
      Provider<CommunityApi> jarvisProvider,
      Provider<BackgroundExecutor> executorProvider,
      Provider<ThreadScheduler> threadProvider,
      Provider<ViewHelper> helperProvider) {
    return new DeleteRecordFactory(
        jarvisProvider, executorProvider, threadProvider, helperProvider);
  }
}
