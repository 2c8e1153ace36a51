/*
 * Dagger factory for JsonObjectUseCase. It holds one provider per constructor argument and
 * resolves them into a new use case on each get.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonObjectUseCaseFactory implements Factory<JsonObjectUseCase> {
    private final Provider<UserApi> apiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> threadSchedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Stores the providers without calling them.
     */
    public JsonObjectUseCaseFactory(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        this.apiProvider = apiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.threadSchedulerProvider = threadSchedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Delegates to createInstance; every call constructs a new JsonObjectUseCase rather than
     * returning a cached one.
     */
    @Override
    public JsonObjectUseCase get() {
        return createInstance();
    }

    /**
     * Reads each provider once per call, in constructor order: user API, background executor,
     * thread scheduler, view helper.
     */
    public JsonObjectUseCase createInstance() {
        return new JsonObjectUseCase(apiProvider.get(), backgroundExecutorProvider.get(), threadSchedulerProvider.get(), viewHelperProvider.get());
    }

    /**
     * Static helper with the constructor's argument order; it reads no provider.
     */
    public static JsonObjectUseCaseFactory create(Provider<UserApi> apiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> threadSchedulerProvider, Provider<ViewHelper> viewHelperProvider) {
        return new JsonObjectUseCaseFactory(apiProvider, backgroundExecutorProvider, threadSchedulerProvider, viewHelperProvider);
    }
}
