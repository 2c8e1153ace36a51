package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a fresh JsonObjectUseCase instead of caching one, so callers
 * never share an instance.
 */
public final class JsonObjectUseCaseFactory implements Factory<JsonObjectUseCase> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BackgroundExecutor> cacheProvider;

    private final Provider<ThreadScheduler> sessionProvider;

    private final Provider<ViewHelper> executorProvider;

    public JsonObjectUseCaseFactory(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> cacheProvider, Provider<ThreadScheduler> sessionProvider, Provider<ViewHelper> executorProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public JsonObjectUseCase get() {
        return createInstance();
    }

    public JsonObjectUseCase createInstance() {
        // Each provider is asked once per instance. Whether the dependency is shared depends on
        // that provider's own binding.
        return new JsonObjectUseCase(apiProvider.get(), cacheProvider.get(), sessionProvider.get(), executorProvider.get());
    }

    public static JsonObjectUseCaseFactory create(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> cacheProvider, Provider<ThreadScheduler> sessionProvider, Provider<ViewHelper> executorProvider) {
        return new JsonObjectUseCaseFactory(apiProvider, cacheProvider, sessionProvider, executorProvider);
    }
}
