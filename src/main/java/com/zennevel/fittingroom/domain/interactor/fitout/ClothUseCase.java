/*
 * Makes OutfitCategoryInteractor injectable from the fitout package under this name. It passes the
 * OutfitService, executor and post thread through unchanged and adds no behaviour.
 */
package com.zennevel.fittingroom.domain.interactor.fitout;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitCategoryInteractor;
import com.zennevel.fittingroom.domain.service.OutfitService;

import javax.inject.Inject;

/**
 * The outfit categories, as OutfitCategoryInteractor reads them.
 */
public class ClothUseCase extends OutfitCategoryInteractor {
    @Inject
    public ClothUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }
}
