/*
 * Builds SaveUserBody use cases for Dagger by resolving four stored providers on every get().
 * Since each use case carries its own body and refresh flag, a new instance per call keeps those
 * values from one caller away from another. The static create overloads provide either a
 * provider-based factory or a use case built directly from resolved dependencies.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserBodyFactory implements Factory<SaveUserBody> {
    private final Provider<BodyMeasureApi> repositoryProvider;
    private final Provider<BackgroundExecutor> threadExecutorProvider;
    private final Provider<ThreadScheduler> postExecutionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public SaveUserBodyFactory(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Delegates to newInstance() so injected and manual construction stay identical.
     */
    @Override
    public SaveUserBody get() {
        return newInstance();
    }

    public SaveUserBody newInstance() {
        // Resolves the providers in argument order on each call. The result starts with no body
        // and refresh set to false.
        return new SaveUserBody(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }


    /**
     * Stores the providers unresolved until get() runs.
     */
    public static SaveUserBodyFactory create(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new SaveUserBodyFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Provider-free construction. It reaches the protected constructor from the same package.
     */
    public static SaveUserBody create(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        return new SaveUserBody(repository, threadExecutor, postExecutionThread, viewHelper);
    }
}
