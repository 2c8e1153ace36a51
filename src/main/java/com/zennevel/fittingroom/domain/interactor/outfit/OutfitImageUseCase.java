/*
 * Requests the avatar image of one outfit by reusing OutfitGetImageFromOutFitInteractor, adding
 * only a chained setter for the outfit id.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import javax.inject.Inject;

/**
 * The avatar image of an outfit, as OutfitGetImageFromOutFitInteractor reads it.
 */
public class OutfitImageUseCase extends OutfitGetImageFromOutFitInteractor {
    @Inject
    public OutfitImageUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    /**
     * Forwards the id to the inherited setOutFit unchanged and returns this, so the id can be set
     * in the same expression that uses the interactor.
     */
    public OutfitImageUseCase setOutfitId(int outfitId) {
        setOutFit(outfitId);
        return this;
    }
}
