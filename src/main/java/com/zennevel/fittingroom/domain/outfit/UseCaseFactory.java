package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands OutfitImageComposeQuery to the injector. Every get call builds a fresh query, so callers
 * never share an instance or its state.
 */
public final class UseCaseFactory implements Factory<OutfitImageComposeQuery> {
    private final Provider<OutfitApi> repository;
    private final Provider<BackgroundExecutor> threadExecutor;
    private final Provider<ThreadScheduler> postExecutionThread;
    private final Provider<ViewHelper> errorHandler;

    public UseCaseFactory(Provider<OutfitApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        this.repository = repository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.errorHandler = errorHandler;
    }

    @Override
    public OutfitImageComposeQuery get() {
        return newInstance();
    }

    /**
     * Calls all four providers on each invocation, in constructor argument order. Providers that
     * create new objects therefore give each query its own dependencies.
     */
    public OutfitImageComposeQuery newInstance() {
        return new OutfitImageComposeQuery(repository.get(), threadExecutor.get(), postExecutionThread.get(), errorHandler.get());
    }


    public static UseCaseFactory create(Provider<OutfitApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        return new UseCaseFactory(repository, threadExecutor, postExecutionThread, errorHandler);
    }

    /**
     * Builds a query straight from ready values, without going through providers.
     */
    public static OutfitImageComposeQuery create(OutfitApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper errorHandler) {
        return new OutfitImageComposeQuery(repository, threadExecutor, postExecutionThread, errorHandler);
    }
}
