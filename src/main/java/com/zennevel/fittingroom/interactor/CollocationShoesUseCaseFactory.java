/*
 * Creates CollocationShoesUseCase instances for dependency injection from four providers. Each
 * provider is resolved again on every get(), and no instance is kept, so each call returns a new
 * use case with its setters still unset. The static newInstance builds one directly from
 * dependencies the caller already holds.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationShoesInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds one of the four constructor dependencies, kept as a provider so it is resolved
 * only when an instance is made.
 */
public final class CollocationShoesUseCaseFactory implements Factory<CollocationShoesUseCase> {
  private final Provider<GetCollocationShoesInfo> collocationShoesRepoProvider;
  private final Provider<BackgroundExecutor> executorProvider;
  private final Provider<ThreadScheduler> schedulerProvider;
  private final Provider<ViewHelper> viewHelperProvider;
  public CollocationShoesUseCaseFactory(
      Provider<GetCollocationShoesInfo> collocationShoesRepoProvider,
      Provider<BackgroundExecutor> executorProvider,
      Provider<ThreadScheduler> schedulerProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.collocationShoesRepoProvider = collocationShoesRepoProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public CollocationShoesUseCase get() {
    return provideInstance();
  }
  /**
   * Provider order matches the constructor: repository use case, executor, scheduler, view helper.
   */
  public CollocationShoesUseCase provideInstance() {
    return new CollocationShoesUseCase(collocationShoesRepoProvider.get(), executorProvider.get(), schedulerProvider.get(), viewHelperProvider.get());
  }
  /**
   * Only wraps the providers; none of them is queried until get() is called.
   */
  public static CollocationShoesUseCaseFactory create(Provider<GetCollocationShoesInfo> collocationShoesRepoProvider, Provider<BackgroundExecutor> executorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<ViewHelper> viewHelperProvider) {
    return new CollocationShoesUseCaseFactory(collocationShoesRepoProvider, executorProvider, schedulerProvider, viewHelperProvider);
  }
  /**
   * Builds the use case without providers when all four dependencies are at hand.
   */
  public static CollocationShoesUseCase newInstance(GetCollocationShoesInfo collocationShoesRepo, BackgroundExecutor executor, ThreadScheduler scheduler, ViewHelper viewHelper) {
    return new CollocationShoesUseCase(collocationShoesRepo, executor, scheduler, viewHelper);
  }
}
