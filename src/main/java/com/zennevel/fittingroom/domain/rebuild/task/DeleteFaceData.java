/*
 * Use case whose Void-typed observable is whatever FaceRebuildApi.startRebuild returns;
 * BaseFaceTask supplies the source, and BaseUseCase supplies the threading helpers.
 */
package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeleteFaceData extends BaseFaceTask<Void> {

    @Inject
    public DeleteFaceData(FaceRebuildApi source, BackgroundExecutor backgroundExecutor,
            ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(source, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * The task has no parameters, so each build returns the source's observable directly, with no
     * setup calls needed first.
     */
    @Override
    protected Observable<Void> buildObservable() {
        return source.startRebuild();
    }
}
