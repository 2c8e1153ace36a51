/*
 * Builds BuildUserBody use cases for Dagger by resolving the repository, background executor,
 * thread scheduler and view helper from their providers on every get(). A fresh instance per call
 * matters because BuildUserBody keeps the body parts set on it, so separate callers never share
 * half-set state. Only the provider-based create is offered here; a direct instance comes from the
 * public BuildUserBody constructor.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildUserBodyFactory implements Factory<BuildUserBody> {
    private final Provider<BodyMeasureApi> repositoryProvider;
    private final Provider<BackgroundExecutor> threadExecutorProvider;
    private final Provider<ThreadScheduler> postExecutionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public BuildUserBodyFactory(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    @Override
    public BuildUserBody get() {
        // Same path as newInstance(), so injected and hand-made instances are built identically.
        return newInstance();
    }

    public BuildUserBody newInstance() {
        // Resolves all four providers on each call, in constructor order, and wraps the results in
        // a new use case.
        return new BuildUserBody(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }


    /**
     * Stores the providers without resolving them. The first resolution happens on get().
     */
    public static BuildUserBodyFactory create(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new BuildUserBodyFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }
}
