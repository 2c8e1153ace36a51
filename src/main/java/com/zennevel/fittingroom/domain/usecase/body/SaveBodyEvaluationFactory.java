package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injector factory for SaveBodyEvaluation. Each get creates a separate instance, so an evaluation
 * set on one use case is never visible to another caller.
 */
public final class SaveBodyEvaluationFactory implements Factory<SaveBodyEvaluation> {
    private final Provider<BodyMeasureApi> repository;
    private final Provider<BackgroundExecutor> threadExecutor;
    private final Provider<ThreadScheduler> postExecutionThread;
    private final Provider<ViewHelper> errorHandler;

    public SaveBodyEvaluationFactory(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        this.repository = repository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.errorHandler = errorHandler;
    }

    @Override
    public SaveBodyEvaluation get() {
        return newInstance();
    }

    public SaveBodyEvaluation newInstance() {
        // Queries every provider anew, in constructor order. The new use case has no evaluation
        // set yet.
        return new SaveBodyEvaluation(repository.get(), threadExecutor.get(), postExecutionThread.get(), errorHandler.get());
    }


    public static SaveBodyEvaluationFactory create(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        return new SaveBodyEvaluationFactory(repository, threadExecutor, postExecutionThread, errorHandler);
    }

    /**
     * Builds the use case from ready dependencies. The evaluation must still be set before
     * execution.
     */
    public static SaveBodyEvaluation create(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper errorHandler) {
        return new SaveBodyEvaluation(repository, threadExecutor, postExecutionThread, errorHandler);
    }
}
