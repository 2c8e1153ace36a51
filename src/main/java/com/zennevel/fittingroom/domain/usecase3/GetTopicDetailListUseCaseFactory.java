/*
 * Dagger factory that creates a new GetTopicDetailListUseCase from four stored providers on every
 * request. Each returned instance starts from the use case's own defaults of page 0, offset 0 and
 * limit 10, since no instance is reused and nothing carries over between calls.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopicDetailListUseCaseFactory implements Factory<GetTopicDetailListUseCase> {
    private final Provider<CollocationApi> collocationApiProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> postExecutionThreadProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    /**
     * Keeps the providers unresolved; resolution happens in create.
     */
    public GetTopicDetailListUseCaseFactory(Provider<CollocationApi> collocationApiProvider
            , Provider<BackgroundExecutor> backgroundExecutorProvider
            , Provider<ThreadScheduler> postExecutionThreadProvider
            , Provider<ViewHelper> viewHelperProvider) {

        this.collocationApiProvider = collocationApiProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    /**
     * Same as create; implements the Dagger Factory interface.
     */
    @Override
    public GetTopicDetailListUseCase get() {
        return create();
    }

    /**
     * Pulls one value from each provider per call and passes them in constructor order, so two
     * calls give two independent use cases.
     */
    public GetTopicDetailListUseCase create() {
        return new GetTopicDetailListUseCase(collocationApiProvider.get(),
                backgroundExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                viewHelperProvider.get());
    }

    /**
     * Static shortcut that forwards the four providers to the constructor.
     */
    public static GetTopicDetailListUseCaseFactory newInstance(Provider<CollocationApi> collocationApiProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> postExecutionThreadProvider, Provider<ViewHelper> viewHelperProvider) {
        return new GetTopicDetailListUseCaseFactory(
                collocationApiProvider, backgroundExecutorProvider, postExecutionThreadProvider, viewHelperProvider);
    }
}
