/*
 * Builds GetDefaultUserBody use cases for Dagger by resolving its four stored providers on every
 * get(). Its direct, provider-free builder is a static overload of newInstance that takes the
 * resolved dependencies as arguments, while create wraps providers in a factory. Java tells the
 * two newInstance methods apart by their parameters: the no-argument one is an instance method
 * that resolves providers, and the four-argument one is static.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultUserBodyFactory implements Factory<GetDefaultUserBody> {
    private final Provider<BodyMeasureApi> repositoryProvider;
    private final Provider<BackgroundExecutor> threadExecutorProvider;
    private final Provider<ThreadScheduler> postExecutionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public GetDefaultUserBodyFactory(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Each call returns a new use case built by the no-argument newInstance().
     */
    @Override
    public GetDefaultUserBody get() {
        return newInstance();
    }

    public GetDefaultUserBody newInstance() {
        // Looks up each provider once, in constructor order. Whether the results are shared
        // instances is up to the bindings.
        return new GetDefaultUserBody(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }


    /**
     * Keeps the providers unresolved until get() is first called.
     */
    public static GetDefaultUserBodyFactory create(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetDefaultUserBodyFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Static overload of newInstance that needs no factory object. The given dependencies go
     * straight to the protected constructor.
     */
    public static GetDefaultUserBody newInstance(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        return new GetDefaultUserBody(repository, threadExecutor, postExecutionThread, viewHelper);
    }
}
