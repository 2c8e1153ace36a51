/*
 * Gives every face rebuild interactor the shared FaceRebuildService, while the executor and post
 * thread go to Interactor. The subclasses here only override buildObservable to choose which
 * service call to make.
 */
package com.zennevel.fittingroom.domain.interactor.facerebuild;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;

/**
 * Base of the face rebuild interactors: each one calls the FaceRebuildService.
 */
public abstract class FaceRebuildInteractor<T> extends Interactor<T> {
    /**
     * Protected so subclasses can reach it from their buildObservable overrides.
     */
    protected FaceRebuildService faceRebuildService;

    protected FaceRebuildInteractor(FaceRebuildService faceRebuildService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.faceRebuildService = faceRebuildService;
    }
}
