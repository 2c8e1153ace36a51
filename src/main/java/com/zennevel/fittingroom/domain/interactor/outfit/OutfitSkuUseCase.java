/*
 * Requests the SPUs of a category by reusing OutfitGetSPUInteractor as is; the subclass only gives
 * it an injectable constructor that passes the outfit service, the executor and the post thread to
 * the parent.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import javax.inject.Inject;

/**
 * The SPUs of a category, as OutfitGetSPUInteractor reads them.
 */
public class OutfitSkuUseCase extends OutfitGetSPUInteractor {
    @Inject
    public OutfitSkuUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }
}
