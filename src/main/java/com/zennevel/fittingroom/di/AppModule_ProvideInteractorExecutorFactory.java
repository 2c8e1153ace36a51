/*
 * Supplies InteractorExecutor by fetching a JobExecutor from its provider and passing it to
 * AppModule.provideInteractorExecutor each time get() runs. The module's return value is checked
 * for null before it reaches the caller.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.scheduler.JobExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideInteractorExecutor on every get(), with the values of its providers.
 */
public final class AppModule_ProvideInteractorExecutorFactory implements Factory<InteractorExecutor> {
  private final AppModule module;

  /**
   * Read anew on every get(); whether one JobExecutor is reused across calls is decided by this
   * provider, not here.
   */
  private final Provider<JobExecutor> executorProvider;

  public AppModule_ProvideInteractorExecutorFactory(AppModule module, Provider<JobExecutor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public InteractorExecutor get() {
    // The JobExecutor is fetched before the module call; if the module returns null,
    // NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        module.provideInteractorExecutor(executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractorExecutor> create(AppModule module, Provider<JobExecutor> executorProvider) {
    return new AppModule_ProvideInteractorExecutorFactory(module, executorProvider);
  }
}
