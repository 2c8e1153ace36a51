/*
 * Looks up the skin-colour choices for the current decor by forwarding bodyDecor to the
 * repository, with execution left to the inherited interactor base.
 */
package com.zennevel.fittingroom.domain.interactor.headimage;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetSkinColors extends HeadImageInteractor {

    @Inject
    public GetSkinColors(HeadImageRepo repo, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(repo, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<Bundle<HeadImage>> buildObservable() {
        // Passes along the bodyDecor last given to setBodyDecor, which may still be null.
        return repo.getSkinColors(bodyDecor);
    }
}
