/*
 * Dagger factory that builds a new LayeredImageInteractor from six providers on each get or
 * newInstance call. The providers are stored unresolved and read once per build, in the order the
 * interactor's constructor takes them. Instances made through the interactor's own copy method do
 * not pass through this factory.
 */
package com.zennevel.fittingroom.interactor;

import android.content.Context;

import com.zennevel.base.image.BitmapStore;
import com.zennevel.base.image.ImageUrlProvider;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LayeredImageInteractorFactory implements Factory<LayeredImageInteractor> {
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<BitmapStore> bitmapStoreProvider;

  private final Provider<ImageUrlProvider> imageUrlProviderProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is created or resolved here.
   */
  public LayeredImageInteractorFactory(
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<BitmapStore> bitmapStoreProvider,
      Provider<ImageUrlProvider> imageUrlProviderProvider,
      Provider<Context> contextProvider) {
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.bitmapStoreProvider = bitmapStoreProvider;
    this.imageUrlProviderProvider = imageUrlProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayeredImageInteractor get() {
    return newInstance();
  }

  /**
   * Static wrapper over the constructor; the six provider types all differ, so an argument in the
   * wrong position fails to compile.
   */
  public static LayeredImageInteractorFactory create(
      Provider<BackgroundExecutor> backgroundExecutorProvider,
      Provider<ThreadScheduler> threadSchedulerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<BitmapStore> bitmapStoreProvider,
      Provider<ImageUrlProvider> imageUrlProviderProvider,
      Provider<Context> contextProvider) {
    return new LayeredImageInteractorFactory(
        backgroundExecutorProvider,
        threadSchedulerProvider,
        viewHelperProvider,
        bitmapStoreProvider,
        imageUrlProviderProvider,
        contextProvider);
  }

  /**
   * Reads each provider once per call: executor, scheduler and view helper first for the base use
   * case, then store, URL provider and context. Every call returns a new interactor with useCache
   * true and a fresh ImageConfig.
   */
  public LayeredImageInteractor newInstance() {
    return new LayeredImageInteractor(
        backgroundExecutorProvider.get(),
        threadSchedulerProvider.get(),
        viewHelperProvider.get(),
        bitmapStoreProvider.get(),
        imageUrlProviderProvider.get(),
        contextProvider.get());
  }
}
