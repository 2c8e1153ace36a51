/*
 * Wraps OutfitPostCoverInteractor with three chainable setters for hair colour, hair and glasses.
 * Each forwards its value to the matching parent setter and returns this.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import javax.inject.Inject;

/**
 * Saves the chosen outfit as the cover, as OutfitPostCoverInteractor does.
 */
public class OutfitBuyUseCase extends OutfitPostCoverInteractor {
    @Inject
    public OutfitBuyUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    /**
     * Takes a boxed Integer, so a null value reaches setHairColorValue unchanged. setHair and
     * setGlass below behave the same way.
     */
    public OutfitBuyUseCase setHairColor(Integer hairColor) {
        setHairColorValue(hairColor);
        return this;
    }

    public OutfitBuyUseCase setHair(Integer hair) {
        setHairValue(hair);
        return this;
    }

    public OutfitBuyUseCase setGlass(Integer glass) {
        setGlassValue(glass);
        return this;
    }
}
