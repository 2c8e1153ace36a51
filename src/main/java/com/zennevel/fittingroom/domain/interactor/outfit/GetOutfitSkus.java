package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import javax.inject.Inject;

/**
 * The items of a category that the user has added, as OutfitGetClothByCategoryInteractor reads them.
 */
public class GetOutfitSkus extends OutfitGetClothByCategoryInteractor {
    @Inject
    public GetOutfitSkus(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }
}
