package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetSpuSetsBrief2UseCase on every get(). Page, size, type and
 * keyword are never shared between callers.
 */
public final class GetSpuSetsBrief2UseCaseFactory implements Factory<GetSpuSetsBrief2UseCase> {
    /**
     * Supplies the CollocationApi, the first constructor argument.
     */
    private final Provider<CollocationApi> threadExecutorProvider;

    private final Provider<BackgroundExecutor> repositoryProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> cacheProvider;

    public GetSpuSetsBrief2UseCaseFactory(
            Provider<CollocationApi> threadExecutorProvider
            , Provider<BackgroundExecutor> repositoryProvider
            , Provider<ThreadScheduler> postExecutionThreadProvider
            , Provider<ViewHelper> cacheProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.repositoryProvider = repositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public GetSpuSetsBrief2UseCase get() {
        return create();
    }

    /**
     * Resolves each provider once per new instance, in constructor order: api, repository,
     * scheduler, viewHelper.
     */
    public GetSpuSetsBrief2UseCase create() {
        return new GetSpuSetsBrief2UseCase(threadExecutorProvider.get(),
                repositoryProvider.get(),
                postExecutionThreadProvider.get(),
                cacheProvider.get());
    }

    /**
     * Only stores the four providers.
     */
    public static GetSpuSetsBrief2UseCaseFactory newInstance(Provider<CollocationApi> threadExecutorProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> cacheProvider) {
        return new GetSpuSetsBrief2UseCaseFactory(
                threadExecutorProvider, repositoryProvider, postExecutionThreadProvider, cacheProvider);
    }
}
