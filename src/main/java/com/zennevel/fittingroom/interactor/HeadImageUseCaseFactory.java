/*
 * Creates HeadImageUseCase instances for dependency injection from three providers. Each provider
 * is resolved on every get(), so each call returns a new use case with no head image set and glass
 * off.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadImageUseCaseFactory implements Factory<HeadImageUseCase> {
  private final Provider<BackgroundExecutor> executorProvider;
  private final Provider<ThreadScheduler> schedulerProvider;
  private final Provider<ViewHelper> viewHelperProvider;
  public HeadImageUseCaseFactory(Provider<BackgroundExecutor> executorProvider,
      Provider<ThreadScheduler> schedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public HeadImageUseCase get() {
    return provideInstance();
  }
  /**
   * Argument order follows the constructor: executor, scheduler, view helper.
   */
  public HeadImageUseCase provideInstance() {
    return new HeadImageUseCase(executorProvider.get(), schedulerProvider.get(), viewHelperProvider.get());
  }
  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public static HeadImageUseCaseFactory create(Provider<BackgroundExecutor> executorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {
    return new HeadImageUseCaseFactory(executorProvider, schedulerProvider, viewHelperProvider);
  }
  /**
   * Builds directly from supplied dependencies without going through providers.
   */
  public static HeadImageUseCase newInstance(BackgroundExecutor executor, ThreadScheduler scheduler, ViewHelper viewHelper) {
    return new HeadImageUseCase(executor, scheduler, viewHelper);
  }
}
