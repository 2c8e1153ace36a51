package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetWishListUseCase. It can call the package-private constructor because it
 * sits in the same package.
 */
public final class GetWishListUseCaseFactory implements Factory<GetWishListUseCase> {
    /**
     * Supplies the CollocationApi, the first constructor argument.
     */
    private final Provider<CollocationApi> threadExecutorProvider;

    private final Provider<BackgroundExecutor> repositoryProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> cacheProvider;

    public GetWishListUseCaseFactory(Provider<CollocationApi> threadExecutorProvider,
                                     Provider<BackgroundExecutor> repositoryProvider,
                                     Provider<ThreadScheduler> postExecutionThreadProvider,
                                     Provider<ViewHelper> cacheProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.repositoryProvider = repositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public GetWishListUseCase get() {
        // Every get() returns a new use case, so page numbers set by one caller never reach
        // another.
        return create();
    }

    /**
     * Resolves all four providers again for each instance, in the order api, repository,
     * scheduler, viewHelper.
     */
    public GetWishListUseCase create() {
        return new GetWishListUseCase(threadExecutorProvider.get(),
                repositoryProvider.get(),
                postExecutionThreadProvider.get(),
                cacheProvider.get());
    }

    /**
     * Static entry point that only stores the providers.
     */
    public static GetWishListUseCaseFactory newInstance(Provider<CollocationApi> threadExecutorProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> cacheProvider) {
        return new GetWishListUseCaseFactory(
                threadExecutorProvider, repositoryProvider, postExecutionThreadProvider, cacheProvider);
    }

    public static GetWishListUseCase newInstance(CollocationApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread, ViewHelper viewHelper) {
        return new GetWishListUseCase(repository, threadExecutor, postExecutionThread, viewHelper);
    }
}
