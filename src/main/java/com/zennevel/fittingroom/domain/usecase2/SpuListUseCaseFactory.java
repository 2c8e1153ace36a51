/*
 * Dagger factory for SpuListUseCase, whose package-private constructor it can reach from the same
 * package. The static create stores one provider per argument, get resolves them into a new use
 * case, and newInstance builds one from dependencies already resolved.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpuListUseCaseFactory implements Factory<SpuListUseCase> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> threadSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Stores the providers unread, so creating the factory resolves nothing.
     */
    public SpuListUseCaseFactory(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.apiProvider = apiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.threadSchedulerProvider = threadSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Each call builds a new instance, so its page, filters and sort type start at their defaults:
     * page 0 and NORMAL.
     */
    @Override
    public SpuListUseCase get() {
        return createInstance();
    }

    /**
     * Reads the providers in constructor order: user API, background executor, thread scheduler,
     * view helper.
     */
    public SpuListUseCase createInstance() {
        return new SpuListUseCase(apiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
    }

    public static SpuListUseCaseFactory create(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        return new SpuListUseCaseFactory(apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
    }

    /**
     * Bypasses the providers; arguments must follow the constructor's order.
     */
    public static SpuListUseCase newInstance(UserApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        return new SpuListUseCase(api, backgroundExecutor, threadScheduler, viewHelper);
    }
}
