/*
 * Creates SaveBodyEvaluation use cases for Dagger by resolving the repository, executor, scheduler
 * and view helper providers on each get(). Because the use case stores the evaluation to submit,
 * handing each caller a new instance keeps one caller's evaluation out of another's request. The
 * static create overloads offer a provider-backed factory or a use case built directly from
 * resolved objects.
 */
package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBodyEvaluationFactory implements Factory<SaveBodyEvaluation> {
    private final Provider<BodyMeasureApi> repositoryProvider;
    private final Provider<BackgroundExecutor> threadExecutorProvider;
    private final Provider<ThreadScheduler> postExecutionThreadProvider;
    private final Provider<ViewHelper> viewHelperProvider;

    public SaveBodyEvaluationFactory(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Same construction path as newInstance(), so every injection yields a distinct use case.
     */
    @Override
    public SaveBodyEvaluation get() {
        return newInstance();
    }

    public SaveBodyEvaluation newInstance() {
        // Each provider is asked once per call, in constructor order. The new use case has no
        // evaluation set yet.
        return new SaveBodyEvaluation(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), viewHelperProvider.get());
    }


    /**
     * Only captures the providers. The first lookup happens on get().
     */
    public static SaveBodyEvaluationFactory create(Provider<BodyMeasureApi> repositoryProvider, Provider<BackgroundExecutor> threadExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new SaveBodyEvaluationFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }

    /**
     * Builds the use case straight from existing dependencies, bypassing providers. It can call
     * the protected constructor because the factory is in the same package.
     */
    public static SaveBodyEvaluation create(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        return new SaveBodyEvaluation(repository, threadExecutor, postExecutionThread, viewHelper);
    }
}
