/*
 * Gives injection a second factory for CollocationShoesUseCase that builds it the same way
 * CollocationShoesUseCaseFactory does: from a repository use case, an executor, a scheduler and a
 * view helper. create wraps providers for later use, while newInstance builds straight from
 * values.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationShoesInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an CollocationShoesUseCase from four providers. Nothing is cached, so every get() returns a new
 * instance.
 */
public final class OutfitUseCaseFactory implements Factory<CollocationShoesUseCase> {
  /**
   * Supplies the GetCollocationShoesInfo use case that each new CollocationShoesUseCase loads its
   * shoe data from.
   */
  private final Provider<GetCollocationShoesInfo> repositoryProvider;
  private final Provider<BackgroundExecutor> executorProvider;
  private final Provider<ThreadScheduler> schedulerProvider;
  private final Provider<ViewHelper> viewHelperProvider;
  public OutfitUseCaseFactory(Provider<GetCollocationShoesInfo> repositoryProvider,
      Provider<BackgroundExecutor> executorProvider,
      Provider<ThreadScheduler> schedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  /**
   * Delegates to provideInstance, so each injection resolves all four providers again.
   */
  @Override
  public CollocationShoesUseCase get() {
    return provideInstance();
  }
  /**
   * Each provider is queried once per call. The argument order must match the CollocationShoesUseCase
   * constructor: repository, executor, scheduler, view helper.
   */
  public CollocationShoesUseCase provideInstance() {
    return new CollocationShoesUseCase(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get(), viewHelperProvider.get());
  }
  /**
   * Stores the providers only; none is queried until get() is called.
   */
  public static OutfitUseCaseFactory create(Provider<GetCollocationShoesInfo> repositoryProvider, Provider<BackgroundExecutor> executorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {
    return new OutfitUseCaseFactory(repositoryProvider, executorProvider, schedulerProvider, viewHelperProvider);
  }
  /**
   * Skips the providers when the caller already holds all four dependencies; the returned use case
   * still needs setCollocationShoe before it can emit a list.
   */
  public static CollocationShoesUseCase newInstance(GetCollocationShoesInfo repository, BackgroundExecutor executor, ThreadScheduler scheduler, ViewHelper viewHelper) {
    return new CollocationShoesUseCase(repository, executor, scheduler, viewHelper);
  }
}
