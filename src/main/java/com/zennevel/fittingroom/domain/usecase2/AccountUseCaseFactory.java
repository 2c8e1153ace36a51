package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new AccountUseCase, so the phone and password held by one
 * instance stay with that caller.
 */
public final class AccountUseCaseFactory implements Factory<AccountUseCase> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BackgroundExecutor> cacheProvider;

    private final Provider<ThreadScheduler> sessionProvider;

    private final Provider<ViewHelper> executorProvider;

    public AccountUseCaseFactory(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> cacheProvider, Provider<ThreadScheduler> sessionProvider, Provider<ViewHelper> executorProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public AccountUseCase get() {
        return createInstance();
    }

    public AccountUseCase createInstance() {
        // Each provider is asked once per instance. Whether the dependency is shared depends on
        // that provider's own binding.
        return new AccountUseCase(apiProvider.get(), cacheProvider.get(), sessionProvider.get(), executorProvider.get());
    }

    public static AccountUseCaseFactory create(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> cacheProvider, Provider<ThreadScheduler> sessionProvider, Provider<ViewHelper> executorProvider) {
        return new AccountUseCaseFactory(apiProvider, cacheProvider, sessionProvider, executorProvider);
    }
}
