/*
 * Use case that emits the FaceRebuildStatusInfo produced by FaceRebuildApi.getFaceRebuildStatus.
 * It has no settings, and BaseUseCase handles threading and delivery.
 */
package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.bodymeasure.FaceRebuildStatusInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchFaceRebuildStatus extends BaseFaceTask<FaceRebuildStatusInfo> {

    @Inject
    public FetchFaceRebuildStatus(FaceRebuildApi source, BackgroundExecutor backgroundExecutor,
            ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(source, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Each build asks the shared source for a new status observable; there are no fields to set
     * first.
     */
    @Override
    protected Observable<FaceRebuildStatusInfo> buildObservable() {
        return source.getFaceRebuildStatus();
    }
}
