/*
 * Provides GetUserBody use cases to Dagger. The four providers are kept as given and resolved on
 * every get(), giving each caller a separate use case. A second static create builds a use case
 * from dependencies the caller already has, skipping the providers. Being in the same package lets
 * both paths use the protected constructor.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserBodyFactory implements Factory<GetUserBody> {
    private final Provider<BodyMeasureApi> repositoryProvider;
    private final Provider<BackgroundExecutor> threadExecutorProvider;
    private final Provider<ThreadScheduler> postExecutionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public GetUserBodyFactory(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Delegates to newInstance() so construction lives in one place.
     */
    @Override
    public GetUserBody get() {
        return newInstance();
    }

    public GetUserBody newInstance() {
        // Resolves each provider once per call, in constructor argument order. Sharing of the
        // returned objects depends on the provider bindings.
        return new GetUserBody(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }


    /**
     * Wraps the providers only. Nothing is resolved until get().
     */
    public static GetUserBodyFactory create(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetUserBodyFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Provider-free path. The arguments go unchanged and in order to the use case constructor.
     */
    public static GetUserBody create(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        return new GetUserBody(repository, threadExecutor, postExecutionThread, viewHelper);
    }
}
