package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new DeleteFaceData, so instances are never shared between
 * injections.
 */
public final class DeleteFaceDataFactory implements Factory<DeleteFaceData> {

    private final Provider<FaceRebuildApi> sourceProvider;

    private final Provider<BackgroundExecutor> backgroundExecutorProvider;

    private final Provider<ThreadScheduler> schedulerProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    public DeleteFaceDataFactory(
            final Provider<FaceRebuildApi> sourceProvider,
            final Provider<BackgroundExecutor> backgroundExecutorProvider,
            final Provider<ThreadScheduler> schedulerProvider,
            final Provider<ViewHelper> viewHelperProvider) {
        this.sourceProvider = sourceProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewHelperProvider = viewHelperProvider;
    }

    public DeleteFaceData create() {
        // Argument order must match the constructor: cacheProvider gives the BackgroundExecutor
        // and executorProvider gives the ViewHelper.
        return new DeleteFaceData(
                sourceProvider.get(), backgroundExecutorProvider.get(), schedulerProvider.get(), viewHelperProvider.get());
    }

    public static DeleteFaceDataFactory newInstance(
            final Provider<FaceRebuildApi> sourceProvider,
            final Provider<BackgroundExecutor> backgroundExecutorProvider,
            final Provider<ThreadScheduler> schedulerProvider,
            final Provider<ViewHelper> viewHelperProvider) {
        return new DeleteFaceDataFactory(sourceProvider, backgroundExecutorProvider, schedulerProvider, viewHelperProvider);
    }

    @Override
    public DeleteFaceData get() {
        return create();
    }
}
