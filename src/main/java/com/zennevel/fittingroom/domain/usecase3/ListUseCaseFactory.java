/*
 * Dagger factory that produces GetVersionUseCase instances from four providers held in final
 * fields. Nothing is fetched from the providers at construction. get delegates to newInstance,
 * which pulls one value from each provider and constructs a new use case on each call, so repeated
 * calls never return the same object. create is a static shortcut to the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListUseCaseFactory implements Factory<GetVersionUseCase> {
    private final Provider<CollocationApi> dataSourceProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postThreadProvider;
    private final Provider<ViewHelper> helperProvider;

    /**
     * get and newInstance give the same result, and neither keeps the instance.
     */
    public GetVersionUseCase get() {
        return newInstance();
    }

    public ListUseCaseFactory(Provider<CollocationApi> dataSourceProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postThreadProvider, Provider<ViewHelper> helperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postThreadProvider = postThreadProvider;
        this.helperProvider = helperProvider;
    }

    public GetVersionUseCase newInstance() {
        // Passes the provider values in constructor order: data source, executor, scheduler,
        // helper.
        return new GetVersionUseCase(dataSourceProvider.get(), interactorExecutorProvider.get(), postThreadProvider.get(), helperProvider.get());
    }

    public static ListUseCaseFactory create(Provider<CollocationApi> dataSourceProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postThreadProvider, Provider<ViewHelper> helperProvider) {
        return new ListUseCaseFactory(dataSourceProvider, interactorExecutorProvider, postThreadProvider, helperProvider);
    }
}
