/*
 * Finds the shoes that go with given ones through OutfitGetShoesInteractor, adding a chained
 * setter whose name says what the inherited id list holds.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import java.util.List;

import javax.inject.Inject;

/**
 * The shoes that go with the given ones, as OutfitGetShoesInteractor reads them.
 */
public class ShoeLinkUseCase extends OutfitGetShoesInteractor {
    @Inject
    public ShoeLinkUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    /**
     * Hands the list to the inherited setIds unchanged and returns this for chaining.
     */
    public ShoeLinkUseCase setShoeIds(List<Integer> shoeIds) {
        setIds(shoeIds);
        return this;
    }
}
