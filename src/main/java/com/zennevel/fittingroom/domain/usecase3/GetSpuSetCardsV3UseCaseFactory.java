package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetSpuSetCardsV3UseCase on every get().
 */
public final class GetSpuSetCardsV3UseCaseFactory implements Factory<GetSpuSetCardsV3UseCase> {
    /**
     * Supplies the CollocationApi, the first constructor argument.
     */
    private final Provider<CollocationApi> threadExecutorProvider;

    private final Provider<BackgroundExecutor> repositoryProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> cacheProvider;

    public GetSpuSetCardsV3UseCaseFactory(Provider<CollocationApi> threadExecutorProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> cacheProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.repositoryProvider = repositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public GetSpuSetCardsV3UseCase get() {
        return create();
    }

    /**
     * Resolves each provider once per new instance, in constructor order: api, repository,
     * scheduler, viewHelper.
     */
    public GetSpuSetCardsV3UseCase create() {
        return new GetSpuSetCardsV3UseCase(threadExecutorProvider.get(), repositoryProvider.get(), postExecutionThreadProvider.get(), cacheProvider.get());
    }

    /**
     * This overload takes Provider arguments and returns the factory.
     */
    public static GetSpuSetCardsV3UseCaseFactory newInstance(Provider<CollocationApi> threadExecutorProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> cacheProvider) {
        return new GetSpuSetCardsV3UseCaseFactory(threadExecutorProvider, repositoryProvider, postExecutionThreadProvider, cacheProvider);
    }

    /**
     * This overload takes ready instances and returns the use case directly, with no provider
     * lookup. Each call still creates a new use case.
     */
    public static GetSpuSetCardsV3UseCase newInstance(CollocationApi api, BackgroundExecutor repository, ThreadScheduler scheduler, ViewHelper viewHelper) {
        return new GetSpuSetCardsV3UseCase(api, repository, scheduler, viewHelper);
    }
}
