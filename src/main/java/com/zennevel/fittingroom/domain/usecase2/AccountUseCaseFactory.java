/*
 * Dagger factory producing AccountUseCase instances. The static create method captures one
 * provider per constructor parameter, and get resolves them into a new use case.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUseCaseFactory implements Factory<AccountUseCase> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> threadSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * The providers are stored unchanged and only read later, so building this factory resolves no
     * dependency.
     */
    public AccountUseCaseFactory(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.apiProvider = apiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.threadSchedulerProvider = threadSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Delegates to createInstance, so each get returns a distinct AccountUseCase whose phone and
     * password start unset.
     */
    @Override
    public AccountUseCase get() {
        return createInstance();
    }

    /**
     * Resolves the providers in constructor order: user API, background executor, thread
     * scheduler, view helper.
     */
    public AccountUseCase createInstance() {
        return new AccountUseCase(apiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static entry point that only wraps the constructor; no provider is read here.
     */
    public static AccountUseCaseFactory create(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        return new AccountUseCaseFactory(apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
    }
}
