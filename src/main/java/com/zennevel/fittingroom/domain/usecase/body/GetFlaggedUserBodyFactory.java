/*
 * Supplies GetFlaggedUserBody use cases to Dagger by resolving the repository, executor, scheduler
 * and view helper providers on every get(). A new instance per call keeps one caller's refresh and
 * cache flags from reaching another caller. The static create overloads give either a
 * provider-based factory or a use case made directly from resolved dependencies.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFlaggedUserBodyFactory implements Factory<GetFlaggedUserBody> {
    private final Provider<BodyMeasureApi> repositoryProvider;
    private final Provider<BackgroundExecutor> threadExecutorProvider;
    private final Provider<ThreadScheduler> postExecutionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public GetFlaggedUserBodyFactory(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Delegates so that injected and hand-built use cases follow the same construction path.
     */
    @Override
    public GetFlaggedUserBody get() {
        return newInstance();
    }

    public GetFlaggedUserBody newInstance() {
        // Asks each provider once per call, in argument order. The new use case starts with both
        // flags false.
        return new GetFlaggedUserBody(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }


    /**
     * Stores the providers without resolving them. Resolution waits until get().
     */
    public static GetFlaggedUserBodyFactory create(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetFlaggedUserBodyFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Direct construction from existing objects, with no providers involved. It reaches the
     * protected constructor because the factory is in the same package.
     */
    public static GetFlaggedUserBody create(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        return new GetFlaggedUserBody(repository, threadExecutor, postExecutionThread, viewHelper);
    }
}
