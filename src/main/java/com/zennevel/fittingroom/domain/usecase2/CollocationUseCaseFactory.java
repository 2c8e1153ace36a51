package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that supplies SaveAddress instances. Every get() builds a new one, so two
 * injection sites never share one object or its state.
 */
public final class CollocationUseCaseFactory implements Factory<SaveAddress> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BackgroundExecutor> cacheProvider;

    private final Provider<ThreadScheduler> sessionProvider;

    private final Provider<ViewHelper> executorProvider;

    public CollocationUseCaseFactory(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> cacheProvider, Provider<ThreadScheduler> sessionProvider, Provider<ViewHelper> executorProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public SaveAddress get() {
        return createInstance();
    }

    /**
     * Each provider is asked once per instance. Whether that yields a shared dependency depends on
     * that provider's own binding.
     */
    public SaveAddress createInstance() {
        return new SaveAddress(apiProvider.get(), cacheProvider.get(), sessionProvider.get(), executorProvider.get());
    }

    public static CollocationUseCaseFactory create(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> cacheProvider, Provider<ThreadScheduler> sessionProvider, Provider<ViewHelper> executorProvider) {
        return new CollocationUseCaseFactory(apiProvider, cacheProvider, sessionProvider, executorProvider);
    }

    /**
     * Builds directly from dependencies the caller already holds, without going through any
     * provider.
     */
    public static SaveAddress newInstance(UserApi api, BackgroundExecutor cache, ThreadScheduler session, ViewHelper executor) {
        return new SaveAddress(api, cache, session, executor);
    }
}
