package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injector factory for GetBodyDesc. Because it holds providers, each get produces a distinct use
 * case whose dependencies are resolved at that call.
 */
public final class GetBodyDescFactory implements Factory<GetBodyDesc> {
    private final Provider<BodyMeasureApi> repository;
    private final Provider<BackgroundExecutor> threadExecutor;
    private final Provider<ThreadScheduler> postExecutionThread;
    private final Provider<ViewHelper> errorHandler;

    public GetBodyDescFactory(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        this.repository = repository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.errorHandler = errorHandler;
    }

    @Override
    public GetBodyDesc get() {
        return newInstance();
    }

    public GetBodyDesc newInstance() {
        // Every call asks each provider again, in constructor order. No result is kept between
        // calls.
        return new GetBodyDesc(repository.get(), threadExecutor.get(), postExecutionThread.get(), errorHandler.get());
    }


    public static GetBodyDescFactory create(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        return new GetBodyDescFactory(repository, threadExecutor, postExecutionThread, errorHandler);
    }

    /**
     * Builds the use case from dependencies already in hand, bypassing the providers.
     */
    public static GetBodyDesc create(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper errorHandler) {
        return new GetBodyDesc(repository, threadExecutor, postExecutionThread, errorHandler);
    }
}
