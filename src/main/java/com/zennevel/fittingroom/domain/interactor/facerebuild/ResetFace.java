/*
 * Calls reset on the FaceRebuildService. The interactor carries no parameters, so every build
 * makes that same call.
 */
package com.zennevel.fittingroom.domain.interactor.facerebuild;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Drops the rebuilt face, so the avatar goes back to the default one.
 */
public class ResetFace extends FaceRebuildInteractor<Void> {

    @Inject
    public ResetFace(FaceRebuildService faceRebuildService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(faceRebuildService, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Void> buildObservable() {
        // Gives back only completion or an error, because an Observable of Void in RxJava 2 cannot
        // emit a null item.
        return faceRebuildService.reset();
    }
}
