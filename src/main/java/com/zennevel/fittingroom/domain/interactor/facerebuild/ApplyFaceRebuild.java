/*
 * Asks the FaceRebuildService for its applyResult call. The interactor holds no parameters, so
 * every build makes that same call.
 */
package com.zennevel.fittingroom.domain.interactor.facerebuild;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Applies the finished face rebuild to the avatar.
 */
public class ApplyFaceRebuild extends FaceRebuildInteractor<Void> {

    @Inject
    public ApplyFaceRebuild(FaceRebuildService faceRebuildService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(faceRebuildService, interactorExecutor, postInteractionThread);
    }

    /**
     * Takes no input. RxJava 2 does not allow null items, so subscribers learn only that the call
     * completed or failed.
     */
    @Override
    protected Observable<Void> buildObservable() {
        return faceRebuildService.applyResult();
    }
}
