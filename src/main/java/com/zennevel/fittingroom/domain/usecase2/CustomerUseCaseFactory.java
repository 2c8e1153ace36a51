/*
 * Dagger factory for CustomerUseCase that keeps one provider per constructor argument and resolves
 * them afresh for each instance it builds.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerUseCaseFactory implements Factory<CustomerUseCase> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> threadSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Stores the providers only; creation of dependencies waits until createInstance.
     */
    public CustomerUseCaseFactory(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.apiProvider = apiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.threadSchedulerProvider = threadSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Returns a new use case on every call, so login and registration fields set on one instance
     * are never seen by another.
     */
    @Override
    public CustomerUseCase get() {
        return createInstance();
    }

    /**
     * Provider reads follow constructor order: user API, background executor, thread scheduler,
     * view helper.
     */
    public CustomerUseCase createInstance() {
        return new CustomerUseCase(apiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static helper equivalent to the constructor, taking providers in the same order.
     */
    public static CustomerUseCaseFactory create(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        return new CustomerUseCaseFactory(apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
    }
}
