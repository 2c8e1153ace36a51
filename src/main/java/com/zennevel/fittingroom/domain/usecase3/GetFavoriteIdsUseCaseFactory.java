package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetFavoriteIdsUseCase on every get().
 */
public final class GetFavoriteIdsUseCaseFactory implements Factory<GetFavoriteIdsUseCase> {
    /**
     * Supplies the CollocationApi, the first constructor argument.
     */
    private final Provider<CollocationApi> threadExecutorProvider;

    private final Provider<BackgroundExecutor> repositoryProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> cacheProvider;

    public GetFavoriteIdsUseCaseFactory(Provider<CollocationApi> threadExecutorProvider,
                                        Provider<BackgroundExecutor> repositoryProvider,
                                        Provider<ThreadScheduler> postExecutionThreadProvider,
                                        Provider<ViewHelper> cacheProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.repositoryProvider = repositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public GetFavoriteIdsUseCase get() {
        // Returns a new instance each time; nothing is cached here.
        return create();
    }

    /**
     * Resolves each provider once per new instance, in constructor order: api, repository,
     * scheduler, viewHelper.
     */
    public GetFavoriteIdsUseCase create() {
        return new GetFavoriteIdsUseCase(threadExecutorProvider.get(),
                repositoryProvider.get(),
                postExecutionThreadProvider.get(),
                cacheProvider.get());
    }

    /**
     * Static entry point that only stores the four providers.
     */
    public static GetFavoriteIdsUseCaseFactory newInstance(Provider<CollocationApi> threadExecutorProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> cacheProvider) {
        return new GetFavoriteIdsUseCaseFactory(
                threadExecutorProvider, repositoryProvider, postExecutionThreadProvider, cacheProvider);
    }
}
