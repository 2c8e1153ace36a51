/*
 * Makes OutfitGetBodyImageInteractor injectable under this name. The OutfitService, executor and
 * post thread go to the parent unchanged, and no behaviour is added.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import javax.inject.Inject;

/**
 * The plain avatar image, as OutfitGetBodyImageInteractor reads it.
 */
public class LayerImageUseCase extends OutfitGetBodyImageInteractor {
    @Inject
    public LayerImageUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }
}
