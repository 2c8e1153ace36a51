/*
 * Gives OutfitPostBpInteractor a chainable pair of setters. setBitmap and setCollocationId each
 * forward their value to the parent setter and return this, so both can be set before running in
 * one expression.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import android.graphics.Bitmap;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import javax.inject.Inject;

/**
 * Saves the dressed collocation with its picture, as OutfitPostBpInteractor does.
 */
public class BuyCollocationUseCase extends OutfitPostBpInteractor {
    @Inject
    public BuyCollocationUseCase(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    /**
     * The bitmap goes to setBp as given, with no null check here.
     */
    public BuyCollocationUseCase setBitmap(Bitmap bitmap) {
        setBp(bitmap);
        return this;
    }

    /**
     * Takes a boxed Integer, so a null id reaches setCollocation_id unchanged.
     */
    public BuyCollocationUseCase setCollocationId(Integer collocationId) {
        setCollocation_id(collocationId);
        return this;
    }
}
