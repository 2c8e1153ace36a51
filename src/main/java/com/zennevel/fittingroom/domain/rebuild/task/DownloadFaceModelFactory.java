package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. get() always builds a new DownloadFaceModel, so options and outputFile never
 * carry over between injections.
 */
public final class DownloadFaceModelFactory implements Factory<DownloadFaceModel> {

  private final Provider<FaceRebuildApi> sourceProvider;

  private final Provider<BackgroundExecutor> cacheProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<ViewHelper> executorProvider;

  public DownloadFaceModelFactory(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> cacheProvider,
      final Provider<ThreadScheduler> schedulerProvider,
      final Provider<ViewHelper> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  public DownloadFaceModel create() {
    // cacheProvider supplies the BackgroundExecutor and executorProvider supplies the ViewHelper,
    // matching the constructor order.
    return new DownloadFaceModel(
        sourceProvider.get(), cacheProvider.get(), schedulerProvider.get(), executorProvider.get());
  }

  public static DownloadFaceModelFactory newInstance(
      final Provider<FaceRebuildApi> sourceProvider,
      final Provider<BackgroundExecutor> cacheProvider,
      final Provider<ThreadScheduler> schedulerProvider,
      final Provider<ViewHelper> executorProvider) {
    return new DownloadFaceModelFactory(sourceProvider, cacheProvider, schedulerProvider, executorProvider);
  }

  /**
   * Builds a task from ready instances without providers. It can call the protected constructor
   * because it is in the same package.
   */
  public static DownloadFaceModel newInstance(final FaceRebuildApi source, final BackgroundExecutor backgroundExecutor,
      final ThreadScheduler interactorExecutor, final ViewHelper viewHelper) {
    return new DownloadFaceModel(source, backgroundExecutor, interactorExecutor, viewHelper);
  }

  @Override
  public DownloadFaceModel get() {
    return create();
  }
}
