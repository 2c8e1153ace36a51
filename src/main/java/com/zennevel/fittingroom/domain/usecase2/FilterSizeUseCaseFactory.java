/*
 * Dagger factory for FilterSizeUseCase, whose package-private constructor it can call because both
 * share a package. The static create stores one provider per argument, get resolves them into a
 * new use case, and newInstance builds one from dependencies already in hand.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSizeUseCaseFactory implements Factory<FilterSizeUseCase> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> threadSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Keeps the providers unread; no dependency is created until an instance is requested.
     */
    public FilterSizeUseCaseFactory(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.apiProvider = apiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.threadSchedulerProvider = threadSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Delegates to createInstance, so each call returns a new FilterSizeUseCase.
     */
    @Override
    public FilterSizeUseCase get() {
        return createInstance();
    }

    /**
     * Reads the providers in constructor order: user API, background executor, thread scheduler,
     * view helper.
     */
    public FilterSizeUseCase createInstance() {
        return new FilterSizeUseCase(apiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static helper that only wraps the constructor.
     */
    public static FilterSizeUseCaseFactory create(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        return new FilterSizeUseCaseFactory(apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
    }

    /**
     * Bypasses the providers; arguments must follow the constructor's order.
     */
    public static FilterSizeUseCase newInstance(UserApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        return new FilterSizeUseCase(api, backgroundExecutor, threadScheduler, viewHelper);
    }
}
