/*
 * Requests the avatar image for another way of wearing the items by reusing
 * OutfitGetChangeWearMethodInteractor unchanged. Its only addition is a setter that hands the case
 * string to the inherited setStyles and returns the instance, so calls can be chained.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import javax.inject.Inject;

/**
 * The avatar image with another way of wearing the items, as OutfitGetChangeWearMethodInteractor reads it.
 */
public class OutfitImageRepoUseCase extends OutfitGetChangeWearMethodInteractor {
    @Inject
    public OutfitImageRepoUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    /**
     * The string goes to setStyles as given, with no checks, so a null or empty case reaches the
     * parent's logic untouched.
     */
    public OutfitImageRepoUseCase setOutfitCase(String outfitCase) {
        setStyles(outfitCase);
        return this;
    }
}
