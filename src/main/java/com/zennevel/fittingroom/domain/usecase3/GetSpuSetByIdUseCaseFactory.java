package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that returns a new GetSpuSetByIdUseCase on each get(). Two screens therefore
 * never overwrite each other's spuSetId.
 */
public final class GetSpuSetByIdUseCaseFactory implements Factory<GetSpuSetByIdUseCase> {
    /**
     * Supplies the CollocationApi, the first constructor argument.
     */
    private final Provider<CollocationApi> threadExecutorProvider;

    private final Provider<BackgroundExecutor> repositoryProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> cacheProvider;

    public GetSpuSetByIdUseCaseFactory(Provider<CollocationApi> threadExecutorProvider
            , Provider<BackgroundExecutor> repositoryProvider
            , Provider<ThreadScheduler> postExecutionThreadProvider
            , Provider<ViewHelper> cacheProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.repositoryProvider = repositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public GetSpuSetByIdUseCase get() {
        return create();
    }

    /**
     * Pulls each provider once per new instance, in constructor order: api, repository, scheduler,
     * viewHelper.
     */
    public GetSpuSetByIdUseCase create() {
        return new GetSpuSetByIdUseCase(threadExecutorProvider.get(),
                repositoryProvider.get(),
                postExecutionThreadProvider.get(),
                cacheProvider.get());
    }

    /**
     * Only wraps the providers; no dependency is resolved here.
     */
    public static GetSpuSetByIdUseCaseFactory newInstance(Provider<CollocationApi> threadExecutorProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> cacheProvider) {
        return new GetSpuSetByIdUseCaseFactory(threadExecutorProvider, repositoryProvider, postExecutionThreadProvider, cacheProvider);
    }
}
