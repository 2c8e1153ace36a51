package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new FilterSizeUseCase. Being in the same package, it can
 * reach the package-private constructor that other code cannot.
 */
public final class FilterSizeUseCaseFactory implements Factory<FilterSizeUseCase> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BackgroundExecutor> cacheProvider;

    private final Provider<ThreadScheduler> sessionProvider;

    private final Provider<ViewHelper> executorProvider;

    public FilterSizeUseCaseFactory(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> cacheProvider, Provider<ThreadScheduler> sessionProvider, Provider<ViewHelper> executorProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public FilterSizeUseCase get() {
        return createInstance();
    }

    public FilterSizeUseCase createInstance() {
        // Each provider is asked once per instance. Whether the dependency is shared depends on
        // that provider's own binding.
        return new FilterSizeUseCase(apiProvider.get(), cacheProvider.get(), sessionProvider.get(), executorProvider.get());
    }

    public static FilterSizeUseCaseFactory create(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> cacheProvider, Provider<ThreadScheduler> sessionProvider, Provider<ViewHelper> executorProvider) {
        return new FilterSizeUseCaseFactory(apiProvider, cacheProvider, sessionProvider, executorProvider);
    }

    /**
     * Builds directly from dependencies the caller already holds, without going through any
     * provider.
     */
    public static FilterSizeUseCase newInstance(UserApi api, BackgroundExecutor cache, ThreadScheduler session, ViewHelper executor) {
        return new FilterSizeUseCase(api, cache, session, executor);
    }
}
