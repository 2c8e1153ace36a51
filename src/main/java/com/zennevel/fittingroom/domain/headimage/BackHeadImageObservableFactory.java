package com.zennevel.fittingroom.domain.headimage;

import com.zennevel.fittingroom.domain.executor.HeadImageApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BackHeadImageObservable. Each get() builds a new instance, so a bodyDecor set
 * on one instance never reaches another.
 */
public final class BackHeadImageObservableFactory implements Factory<BackHeadImageObservable> {
  private final Provider<HeadImageApi> bodyMeasureRepositoryProvider;

  private final Provider<BackgroundExecutor> headImageRepositoryProvider;

  private final Provider<ThreadScheduler> bodyDecorRepositoryProvider;

  private final Provider<ViewHelper> schedulerProvider;

  public BackHeadImageObservableFactory(
      Provider<HeadImageApi> bodyMeasureRepositoryProvider,
      Provider<BackgroundExecutor> headImageRepositoryProvider,
      Provider<ThreadScheduler> bodyDecorRepositoryProvider,
      Provider<ViewHelper> schedulerProvider) {
    this.bodyMeasureRepositoryProvider = bodyMeasureRepositoryProvider;
    this.headImageRepositoryProvider = headImageRepositoryProvider;
    this.bodyDecorRepositoryProvider = bodyDecorRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BackHeadImageObservable get() {
    // All four Providers are queried on every call. Arguments follow the constructor's parameter
    // order, and since each type differs, a wrong order fails to compile.
    return new BackHeadImageObservable(
        bodyMeasureRepositoryProvider.get(),
        headImageRepositoryProvider.get(),
        bodyDecorRepositoryProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Same as the constructor: it stores the Providers and calls none of them until get().
   */
  public static BackHeadImageObservableFactory create(
      Provider<HeadImageApi> bodyMeasureRepositoryProvider,
      Provider<BackgroundExecutor> headImageRepositoryProvider,
      Provider<ThreadScheduler> bodyDecorRepositoryProvider,
      Provider<ViewHelper> schedulerProvider) {
    return new BackHeadImageObservableFactory(
        bodyMeasureRepositoryProvider, headImageRepositoryProvider, bodyDecorRepositoryProvider, schedulerProvider);
  }
}
