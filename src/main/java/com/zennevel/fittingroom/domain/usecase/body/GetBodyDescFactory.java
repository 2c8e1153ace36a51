/*
 * Provides GetBodyDesc instances to Dagger. It keeps the four dependency providers and builds a
 * new use case from them on each get(). A second static create skips the providers and builds the
 * use case from dependencies the caller already holds. Because the factory is in the same package,
 * it can reach GetBodyDesc's protected constructor.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBodyDescFactory implements Factory<GetBodyDesc> {
    private final Provider<BodyMeasureApi> repositoryProvider;
    private final Provider<BackgroundExecutor> threadExecutorProvider;
    private final Provider<ThreadScheduler> postExecutionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public GetBodyDescFactory(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Delegates to newInstance(), so every injection produces a separate use case.
     */
    @Override
    public GetBodyDesc get() {
        return newInstance();
    }

    public GetBodyDesc newInstance() {
        // Asks each provider once per call, in constructor argument order. Whether the objects
        // returned are shared depends on how each provider is bound.
        return new GetBodyDesc(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }


    /**
     * Wraps the providers only. No dependency is resolved until get() runs.
     */
    public static GetBodyDescFactory create(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetBodyDescFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Builds the use case directly from resolved dependencies, with no provider lookup, for code
     * outside the package that cannot call the protected constructor.
     */
    public static GetBodyDesc create(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        return new GetBodyDesc(repository, threadExecutor, postExecutionThread, viewHelper);
    }
}
