/*
 * Makes OutfitGetUserFitInteractor injectable under this name. The constructor forwards the
 * OutfitService, executor and post thread, and the class adds nothing else.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import javax.inject.Inject;

/**
 * The user's saved outfits, as OutfitGetUserFitInteractor reads them.
 */
public class CollocationListUseCase extends OutfitGetUserFitInteractor {
    @Inject
    public CollocationListUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }
}
