package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injector factory for GetDefaultUserBody. Holding providers instead of values means each get
 * returns a new use case with dependencies resolved at call time.
 */
public final class GetDefaultUserBodyFactory implements Factory<GetDefaultUserBody> {
    private final Provider<BodyMeasureApi> repository;
    private final Provider<BackgroundExecutor> threadExecutor;
    private final Provider<ThreadScheduler> postExecutionThread;
    private final Provider<ViewHelper> errorHandler;

    public GetDefaultUserBodyFactory(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        this.repository = repository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.errorHandler = errorHandler;
    }

    @Override
    public GetDefaultUserBody get() {
        return newInstance();
    }

    public GetDefaultUserBody newInstance() {
        // All four providers are asked again on each call, in the constructor's order. No instance
        // is kept.
        return new GetDefaultUserBody(repository.get(), threadExecutor.get(), postExecutionThread.get(), errorHandler.get());
    }


    public static GetDefaultUserBodyFactory create(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        return new GetDefaultUserBodyFactory(repository, threadExecutor, postExecutionThread, errorHandler);
    }

    /**
     * Constructs the use case directly from existing dependencies, without any provider lookup.
     */
    public static GetDefaultUserBody newInstance(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper errorHandler) {
        return new GetDefaultUserBody(repository, threadExecutor, postExecutionThread, errorHandler);
    }
}
