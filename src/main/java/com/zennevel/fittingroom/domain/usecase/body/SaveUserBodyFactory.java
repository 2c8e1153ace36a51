package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injector factory for SaveUserBody. Each get yields a fresh instance, so the body and refresh
 * flag set by one caller never carry over to another.
 */
public final class SaveUserBodyFactory implements Factory<SaveUserBody> {
    private final Provider<BodyMeasureApi> repository;
    private final Provider<BackgroundExecutor> threadExecutor;
    private final Provider<ThreadScheduler> postExecutionThread;
    private final Provider<ViewHelper> errorHandler;

    public SaveUserBodyFactory(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        this.repository = repository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.errorHandler = errorHandler;
    }

    @Override
    public SaveUserBody get() {
        return newInstance();
    }

    public SaveUserBody newInstance() {
        // Resolves all providers again on every call, in constructor order. No instance is cached.
        return new SaveUserBody(repository.get(), threadExecutor.get(), postExecutionThread.get(), errorHandler.get());
    }


    public static SaveUserBodyFactory create(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        return new SaveUserBodyFactory(repository, threadExecutor, postExecutionThread, errorHandler);
    }

    /**
     * Creates the use case directly from dependencies the caller already has.
     */
    public static SaveUserBody create(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper errorHandler) {
        return new SaveUserBody(repository, threadExecutor, postExecutionThread, errorHandler);
    }
}
