/*
 * Reads the styles of the worn items through OutfitGetClothStyleInteractor, the same parent as
 * OutfitUseCase, but adds no setters, so its inputs can only be set through inherited methods.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import javax.inject.Inject;

/**
 * The styles of the worn items, as OutfitGetClothStyleInteractor reads them.
 */
public class SkuStyleUseCase extends OutfitGetClothStyleInteractor {
    @Inject
    public SkuStyleUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }
}
