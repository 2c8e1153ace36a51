package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injector factory for GetBodyEvaluation. It stores providers, not instances, so every get yields
 * a separate use case built from freshly resolved dependencies.
 */
public final class GetBodyEvaluationFactory implements Factory<GetBodyEvaluation> {
    private final Provider<BodyMeasureApi> repository;
    private final Provider<BackgroundExecutor> threadExecutor;
    private final Provider<ThreadScheduler> postExecutionThread;
    private final Provider<ViewHelper> errorHandler;

    public GetBodyEvaluationFactory(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        this.repository = repository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.errorHandler = errorHandler;
    }

    @Override
    public GetBodyEvaluation get() {
        return newInstance();
    }

    public GetBodyEvaluation newInstance() {
        // All four providers are queried on each call, in constructor order. No instance is
        // retained between calls.
        return new GetBodyEvaluation(repository.get(), threadExecutor.get(), postExecutionThread.get(), errorHandler.get());
    }


    public static GetBodyEvaluationFactory create(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        return new GetBodyEvaluationFactory(repository, threadExecutor, postExecutionThread, errorHandler);
    }

    /**
     * Direct construction from existing dependencies, for callers that do not hold providers.
     */
    public static GetBodyEvaluation create(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper errorHandler) {
        return new GetBodyEvaluation(repository, threadExecutor, postExecutionThread, errorHandler);
    }
}
