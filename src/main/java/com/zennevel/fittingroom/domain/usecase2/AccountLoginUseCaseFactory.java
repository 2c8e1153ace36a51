package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new AccountLoginUseCase, so the session key and customer
 * set by one caller are never shared.
 */
public final class AccountLoginUseCaseFactory implements Factory<AccountLoginUseCase> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BackgroundExecutor> cacheProvider;

    private final Provider<ThreadScheduler> sessionProvider;

    private final Provider<ViewHelper> executorProvider;

    public AccountLoginUseCaseFactory(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> cacheProvider, Provider<ThreadScheduler> sessionProvider, Provider<ViewHelper> executorProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public AccountLoginUseCase get() {
        return createInstance();
    }

    public AccountLoginUseCase createInstance() {
        // Each provider is asked once per instance. Whether the dependency is shared depends on
        // that provider's own binding.
        return new AccountLoginUseCase(apiProvider.get(), cacheProvider.get(), sessionProvider.get(), executorProvider.get());
    }

    public static AccountLoginUseCaseFactory create(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> cacheProvider, Provider<ThreadScheduler> sessionProvider, Provider<ViewHelper> executorProvider) {
        return new AccountLoginUseCaseFactory(apiProvider, cacheProvider, sessionProvider, executorProvider);
    }
}
