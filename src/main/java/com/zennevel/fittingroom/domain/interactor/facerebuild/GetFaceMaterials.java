/*
 * Fetches the face material list from FaceRebuildService. The interactor has no fields of its own,
 * so each build makes the same call with no arguments.
 */
package com.zennevel.fittingroom.domain.interactor.facerebuild;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.facerebuild.FaceMaterial;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetFaceMaterials extends FaceRebuildInteractor<List<FaceMaterial>> {

    @Inject
    public GetFaceMaterials(FaceRebuildService faceRebuildService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(faceRebuildService, interactorExecutor, postInteractionThread);
    }

    /**
     * The list is passed on as the service returns it, with no filtering and no check for an empty
     * result.
     */
    @Override
    protected Observable<List<FaceMaterial>> buildObservable() {
        return faceRebuildService.getFaceMaterials();
    }
}
