/*
 * Fetches the face-shape choices for the decor set through setBodyDecor by delegating straight to
 * the repository, with execution handled by the inherited interactor machinery.
 */
package com.zennevel.fittingroom.domain.interactor.headimage;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetFaceShapes extends HeadImageInteractor {

    @Inject
    public GetFaceShapes(HeadImageRepo repo, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(repo, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Bundle<HeadImage>> buildObservable() {
        // bodyDecor is whatever setBodyDecor last stored and may still be null if it was never
        // called.
        return repo.getFaceShapes(bodyDecor);
    }

}
