/*
 * Reads the current face rebuild status from FaceRebuildService. The interactor holds no input, so
 * every build makes the same parameterless request.
 */
package com.zennevel.fittingroom.domain.interactor.facerebuild;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.bodymeasure.FaceRebuildStatusInfo;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetFaceRebuildStatus extends FaceRebuildInteractor<FaceRebuildStatusInfo> {

    @Inject
    public GetFaceRebuildStatus(FaceRebuildService faceRebuildService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(faceRebuildService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<FaceRebuildStatusInfo> buildObservable() {
        // The status object is passed through as the service produces it. Interpreting it, for
        // example to decide whether to poll again, happens outside this class.
        return faceRebuildService.getFaceRebuildStatus();
    }
}
