/*
 * Sends a cover request for a list of SKU styles through OutfitService.postOutfitCover, with
 * optional shoe, hair, hair colour and glasses values set by chained setters that return this.
 * There is no collocation path, and the shoe id is stored as given, so 0 is sent as 0.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitPostOutfitCoverInteractor extends OutfitInteractor<Boolean> {
    private List<Integer> skuStyleIds;
    private Integer shoeId;
    private Integer hairColorValue;
    private Integer hairValue;
    private Integer glassValue;

    public OutfitPostOutfitCoverInteractor setShoeId(Integer id) {
        shoeId = id;
        return this;
    }

    public OutfitPostOutfitCoverInteractor setSkuStyleIds(List<Integer> id) {
        skuStyleIds = id;
        return this;
    }

    public OutfitPostOutfitCoverInteractor setHairColorValue(Integer hairColorValue) {
        this.hairColorValue = hairColorValue;
        return this;
    }

    public OutfitPostOutfitCoverInteractor setHairValue(Integer hairValue) {
        this.hairValue = hairValue;
        return this;
    }

    public OutfitPostOutfitCoverInteractor setGlassValue(Integer glassValue) {
        this.glassValue = glassValue;
        return this;
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        // Every field is passed exactly as stored, including null for any value never set. The
        // argument order is hairValue before hairColorValue.
        return outfitService.postOutfitCover(skuStyleIds, hairValue, hairColorValue, shoeId, glassValue);
    }

    @Inject
    OutfitPostOutfitCoverInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    /**
     * Returns a fresh interactor that shares the same service, executor and thread, with all
     * request fields null.
     */
    public OutfitPostOutfitCoverInteractor newInstance() {
        return new OutfitPostOutfitCoverInteractor(outfitService, interactorExecutor, postInteractionThread);
    }
}
