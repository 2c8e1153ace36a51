/*
 * Adds a chainable setter, withSkuIds, to OutfitGetSKUInteractor. It forwards the array to
 * setSKUIds and returns this.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import javax.inject.Inject;

/**
 * The SKUs of the given ids, as OutfitGetSKUInteractor reads them.
 */
public class ClothStyleUseCase extends OutfitGetSKUInteractor {
    @Inject
    public ClothStyleUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    /**
     * The array is handed to the parent as it is, with no null or empty check here.
     */
    public ClothStyleUseCase withSkuIds(Integer[] skuIds) {
        setSKUIds(skuIds);
        return this;
    }
}
