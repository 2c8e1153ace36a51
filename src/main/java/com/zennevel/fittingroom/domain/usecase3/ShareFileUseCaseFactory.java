/*
 * Dagger factory for ShareFileUseCase, built from four providers that are kept in final fields and
 * not read at construction. get delegates to newInstance, which takes one value from each provider
 * and constructs a new use case on every call, so file and shareType never carry over between
 * instances. create is a static shortcut to the constructor.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareFileUseCaseFactory implements Factory<ShareFileUseCase> {
    private final Provider<CollocationApi> dataSourceProvider;
    private final Provider<BackgroundExecutor> interactorExecutorProvider;
    private final Provider<ThreadScheduler> postThreadProvider;
    private final Provider<ViewHelper> helperProvider;

    public ShareFileUseCase get() {
        return newInstance();
    }

    public ShareFileUseCaseFactory(Provider<CollocationApi> dataSourceProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postThreadProvider, Provider<ViewHelper> helperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.interactorExecutorProvider = interactorExecutorProvider;
        this.postThreadProvider = postThreadProvider;
        this.helperProvider = helperProvider;
    }

    public ShareFileUseCase newInstance() {
        // Provider order matches the use case constructor. The new instance has a null file and
        // shareType 0.
        return new ShareFileUseCase(dataSourceProvider.get(), interactorExecutorProvider.get(), postThreadProvider.get(), helperProvider.get());
    }

    public static ShareFileUseCaseFactory create(Provider<CollocationApi> dataSourceProvider, Provider<BackgroundExecutor> interactorExecutorProvider, Provider<ThreadScheduler> postThreadProvider, Provider<ViewHelper> helperProvider) {
        return new ShareFileUseCaseFactory(dataSourceProvider, interactorExecutorProvider, postThreadProvider, helperProvider);
    }
}
