package com.zennevel.fittingroom.domain.usecase.body;

import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injector factory for GetFlaggedUserBody. Each get returns a new instance, so refresh and cache
 * flags set on one caller's use case never leak to another.
 */
public final class GetFlaggedUserBodyFactory implements Factory<GetFlaggedUserBody> {
    private final Provider<BodyMeasureApi> repository;
    private final Provider<BackgroundExecutor> threadExecutor;
    private final Provider<ThreadScheduler> postExecutionThread;
    private final Provider<ViewHelper> errorHandler;

    public GetFlaggedUserBodyFactory(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        this.repository = repository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.errorHandler = errorHandler;
    }

    @Override
    public GetFlaggedUserBody get() {
        return newInstance();
    }

    public GetFlaggedUserBody newInstance() {
        // Resolves each provider anew, in constructor order. The new instance starts with both
        // flags false.
        return new GetFlaggedUserBody(repository.get(), threadExecutor.get(), postExecutionThread.get(), errorHandler.get());
    }


    public static GetFlaggedUserBodyFactory create(Provider<BodyMeasureApi> repository, Provider<BackgroundExecutor> threadExecutor, Provider<ThreadScheduler> postExecutionThread, Provider<ViewHelper> errorHandler) {
        return new GetFlaggedUserBodyFactory(repository, threadExecutor, postExecutionThread, errorHandler);
    }

    /**
     * Creates the use case from ready dependencies without providers. Its flags still need setting
     * afterwards.
     */
    public static GetFlaggedUserBody create(BodyMeasureApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper errorHandler) {
        return new GetFlaggedUserBody(repository, threadExecutor, postExecutionThread, errorHandler);
    }
}
