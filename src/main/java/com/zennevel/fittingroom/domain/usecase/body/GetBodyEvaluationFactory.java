/*
 * Creates GetBodyEvaluation instances for Dagger. It holds one provider per constructor argument
 * and resolves all of them each time get() is called, so every caller receives its own use case.
 * The static create overloads offer a provider-backed factory or a use case built directly from
 * ready objects, both reaching the protected constructor from within the package.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBodyEvaluationFactory implements Factory<GetBodyEvaluation> {
    private final Provider<BodyMeasureApi> repositoryProvider;
    private final Provider<BackgroundExecutor> threadExecutorProvider;
    private final Provider<ThreadScheduler> postExecutionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public GetBodyEvaluationFactory(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Routed through newInstance() so that construction logic exists in one place.
     */
    @Override
    public GetBodyEvaluation get() {
        return newInstance();
    }

    public GetBodyEvaluation newInstance() {
        // Resolves the four providers in argument order on each call. Any sharing of the resulting
        // objects is decided by the provider bindings, not here.
        return new GetBodyEvaluation(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }


    /**
     * Only captures the providers. No resolution happens until the first get().
     */
    public static GetBodyEvaluationFactory create(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetBodyEvaluationFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Direct path with no providers involved. The arguments go to the constructor unchanged and in
     * the same order.
     */
    public static GetBodyEvaluation create(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        return new GetBodyEvaluation(repository, threadExecutor, postExecutionThread, viewHelper);
    }
}
