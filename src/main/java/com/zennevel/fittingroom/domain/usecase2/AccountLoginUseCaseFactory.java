/*
 * Dagger factory that builds AccountLoginUseCase objects from four providers, one per constructor
 * argument. The static create wraps the providers, get delegates to createInstance, and
 * createInstance reads each provider at that moment and calls the constructor.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLoginUseCaseFactory implements Factory<AccountLoginUseCase> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> threadSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public AccountLoginUseCaseFactory(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.apiProvider = apiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.threadSchedulerProvider = threadSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Satisfies the Provider contract; every call goes through createInstance, so each call yields
     * a new use case rather than a cached one.
     */
    @Override
    public AccountLoginUseCase get() {
        return createInstance();
    }

    /**
     * The four providers are queried on each call, in constructor order. Whether they hand back
     * shared or fresh dependencies depends on their own bindings.
     */
    public AccountLoginUseCase createInstance() {
        return new AccountLoginUseCase(apiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
    }

    public static AccountLoginUseCaseFactory create(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        return new AccountLoginUseCaseFactory(apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
    }
}
