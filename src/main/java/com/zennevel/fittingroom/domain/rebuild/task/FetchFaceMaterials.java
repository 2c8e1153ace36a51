/*
 * Use case that emits the FaceMaterial list produced by FaceRebuildApi.getFaceMaterials. It has no
 * parameters of its own, and scheduling and delivery come from BaseUseCase.
 */
package com.zennevel.fittingroom.domain.rebuild.task;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.facerebuild.FaceMaterial;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchFaceMaterials extends BaseFaceTask<List<FaceMaterial>> {

    @Inject
    public FetchFaceMaterials(FaceRebuildApi source, BackgroundExecutor backgroundExecutor,
            ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(source, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * The task takes no input, so each build returns the source's observable as it is, with
     * nothing to configure beforehand.
     */
    @Override
    protected Observable<List<FaceMaterial>> buildObservable() {
        return source.getFaceMaterials();
    }
}
