package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injector factory for GetUserBody. It keeps providers rather than values, so each get returns a
 * new use case with dependencies resolved at that moment.
 */
public final class GetUserBodyFactory implements Factory<GetUserBody> {
    private final Provider<BodyMeasureApi> repository;
    private final Provider<BackgroundExecutor> threadExecutor;
    private final Provider<ThreadScheduler> postExecutionThread;
    private final Provider<ViewHelper> errorHandler;

    public GetUserBodyFactory(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        this.repository = repository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.errorHandler = errorHandler;
    }

    @Override
    public GetUserBody get() {
        return newInstance();
    }

    public GetUserBody newInstance() {
        // Resolves the providers in the constructor's parameter order on every call. Nothing is
        // cached here.
        return new GetUserBody(repository.get(), threadExecutor.get(), postExecutionThread.get(), errorHandler.get());
    }


    public static GetUserBodyFactory create(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        return new GetUserBodyFactory(repository, threadExecutor, postExecutionThread, errorHandler);
    }

    /**
     * Skips the providers and builds the use case from dependencies the caller already holds.
     */
    public static GetUserBody create(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper errorHandler) {
        return new GetUserBody(repository, threadExecutor, postExecutionThread, errorHandler);
    }
}
