/*
 * Dagger factory whose products are SaveAddress use cases. The static create stores one provider
 * per constructor argument, get and createInstance resolve them into a new SaveAddress, and the
 * static newInstance builds one directly from already-resolved dependencies.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationUseCaseFactory implements Factory<SaveAddress> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> threadSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Stores the providers without reading them, so no dependency is created when the factory is.
     */
    public CollocationUseCaseFactory(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.apiProvider = apiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.threadSchedulerProvider = threadSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Each call goes through createInstance and returns a new SaveAddress.
     */
    @Override
    public SaveAddress get() {
        return createInstance();
    }

    /**
     * Reads the providers in constructor order: user API, background executor, thread scheduler,
     * view helper.
     */
    public SaveAddress createInstance() {
        return new SaveAddress(apiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
    }

    public static CollocationUseCaseFactory create(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        return new CollocationUseCaseFactory(apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
    }

    /**
     * Skips the providers entirely; the caller must pass dependencies in the same order the
     * constructor takes them.
     */
    public static SaveAddress newInstance(UserApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        return new SaveAddress(api, backgroundExecutor, threadScheduler, viewHelper);
    }
}
