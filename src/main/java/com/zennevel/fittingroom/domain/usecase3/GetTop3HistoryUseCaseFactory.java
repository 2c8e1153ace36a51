package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that returns a new GetTop3HistoryUseCase on every get(), so page state is never
 * shared.
 */
public final class GetTop3HistoryUseCaseFactory implements Factory<GetTop3HistoryUseCase> {
    /**
     * Supplies the CollocationApi, the first constructor argument.
     */
    private final Provider<CollocationApi> threadExecutorProvider;

    private final Provider<BackgroundExecutor> repositoryProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> cacheProvider;

    public GetTop3HistoryUseCaseFactory(Provider<CollocationApi> threadExecutorProvider,
                                        Provider<BackgroundExecutor> repositoryProvider,
                                        Provider<ThreadScheduler> postExecutionThreadProvider,
                                        Provider<ViewHelper> cacheProvider) {

        this.threadExecutorProvider = threadExecutorProvider;
        this.repositoryProvider = repositoryProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public GetTop3HistoryUseCase get() {
        return create();
    }

    /**
     * Calls each provider once per new instance, in constructor order: api, repository, scheduler,
     * viewHelper.
     */
    public GetTop3HistoryUseCase create() {
        return new GetTop3HistoryUseCase(threadExecutorProvider.get(),
                repositoryProvider.get(),
                postExecutionThreadProvider.get(),
                cacheProvider.get());
    }

    /**
     * Static entry point that only wraps the providers; they are resolved later, in create().
     */
    public static GetTop3HistoryUseCaseFactory newInstance(Provider<CollocationApi> threadExecutorProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> cacheProvider) {
        return new GetTop3HistoryUseCaseFactory(
                threadExecutorProvider, repositoryProvider, postExecutionThreadProvider, cacheProvider);
    }
}
