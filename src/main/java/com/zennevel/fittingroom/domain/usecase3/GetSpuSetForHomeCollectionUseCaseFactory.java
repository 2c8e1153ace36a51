package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetSpuSetForHomeCollectionUseCase on every get().
 */
public final class GetSpuSetForHomeCollectionUseCaseFactory implements Factory<GetSpuSetForHomeCollectionUseCase> {
    /**
     * Supplies the CollocationApi, the first constructor argument.
     */
    private final Provider<CollocationApi> threadExecutorProvider;

    private final Provider<BackgroundExecutor> repositoryProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> cacheProvider;

    public GetSpuSetForHomeCollectionUseCaseFactory(Provider<CollocationApi> threadExecutorProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> cacheProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.repositoryProvider = repositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public GetSpuSetForHomeCollectionUseCase get() {
        return create();
    }

    /**
     * Calls each provider once per new instance, in constructor order: api, repository, scheduler,
     * viewHelper.
     */
    public GetSpuSetForHomeCollectionUseCase create() {
        return new GetSpuSetForHomeCollectionUseCase(threadExecutorProvider.get(), repositoryProvider.get(), postExecutionThreadProvider.get(), cacheProvider.get());
    }

    /**
     * This overload takes Provider arguments and returns the factory; nothing is resolved until
     * get().
     */
    public static GetSpuSetForHomeCollectionUseCaseFactory newInstance(Provider<CollocationApi> threadExecutorProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> cacheProvider) {
        return new GetSpuSetForHomeCollectionUseCaseFactory(threadExecutorProvider, repositoryProvider, postExecutionThreadProvider, cacheProvider);
    }

    /**
     * This overload takes resolved dependencies and returns the use case directly. Each call
     * creates a new use case with its own homeCollectionId.
     */
    public static GetSpuSetForHomeCollectionUseCase newInstance(CollocationApi api, BackgroundExecutor repository, ThreadScheduler scheduler, ViewHelper viewHelper) {
        return new GetSpuSetForHomeCollectionUseCase(api, repository, scheduler, viewHelper);
    }
}
