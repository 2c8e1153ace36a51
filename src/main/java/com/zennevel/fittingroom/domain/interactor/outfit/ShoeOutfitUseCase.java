/*
 * Requests the avatar image of a collocation by reusing OutfitGetImageByCollocationIdInteractor as
 * is; only an injectable constructor forwarding the three dependencies is added.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import javax.inject.Inject;

/**
 * The avatar image of a collocation, as OutfitGetImageByCollocationIdInteractor reads it.
 */
public class ShoeOutfitUseCase extends OutfitGetImageByCollocationIdInteractor {
    @Inject
    public ShoeOutfitUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }
}
