/*
 * Adds a chainable setter to OutfitGetImageWhenChangeClothInteractor. setSkuStyleIds forwards the
 * list to setSKUStypeId and returns this, so the ids can be set and the interactor run in one
 * expression.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import java.util.List;

import javax.inject.Inject;

/**
 * The avatar image for a collocation with the chosen items, as OutfitGetImageWhenChangeClothInteractor builds it.
 */
public class MatchOutfitUseCase extends OutfitGetImageWhenChangeClothInteractor {
    @Inject
    public MatchOutfitUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    /**
     * The list goes to the parent with no null or empty check here.
     */
    public MatchOutfitUseCase setSkuStyleIds(List<Integer> skuStyleIds) {
        setSKUStypeId(skuStyleIds);
        return this;
    }
}
