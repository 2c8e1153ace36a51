/*
 * Sends a cover request through OutfitService, either for a saved collocation or for a list of SKU
 * styles, along with optional hair, hair colour, shoe and glasses values. Callers set these with
 * chained setters that each return this. buildObservable then picks the service call based on
 * which id is set. The values stay in mutable fields, so they carry into every later build until
 * they are overwritten.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitPostCoverInteractor extends OutfitInteractor<Boolean> {
    private Integer collocationId;
    private List<Integer> skuStyleIds;
    private Integer shoeId;
    private Integer hairColorValue;
    private Integer hairValue;
    private Integer glassValue;

    public List<Integer> getSkuStyleIds() {
        return skuStyleIds;
    }

    public OutfitPostCoverInteractor setSkuStyleIds(List<Integer> skuStyleIds) {
        this.skuStyleIds = skuStyleIds;
        return this;
    }

    /**
     * Zero becomes null, so a zero shoe id is sent as no shoe: 0 stores null, 7 stores 7, and null
     * stores null. The null check must come first, because id == 0 unboxes the Integer and would
     * throw NullPointerException on null.
     */
    public OutfitPostCoverInteractor setShoeId(Integer id) {
        if (id != null && id == 0) {
            this.shoeId = null;
        } else {
            this.shoeId = id;
        }
        return this;
    }

    public OutfitPostCoverInteractor setCollocationId(Integer collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    public OutfitPostCoverInteractor setHairColorValue(Integer hairColorValue) {
        this.hairColorValue = hairColorValue;
        return this;
    }

    public OutfitPostCoverInteractor setHairValue(Integer hairValue) {
        this.hairValue = hairValue;
        return this;
    }

    public OutfitPostCoverInteractor setGlassValue(Integer glassValue) {
        this.glassValue = glassValue;
        return this;
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        // A non-null collocationId takes priority, and skuStyleIds is then ignored even if it was
        // set. The SKU ids are sent only when collocationId is null, and they are sent as stored,
        // possibly null.
        if (collocationId != null) {
            return outfitService.postCollocationCover(collocationId, hairValue, hairColorValue, shoeId, glassValue);
        } else {
            return outfitService.postOutfitCover(skuStyleIds, hairValue, hairColorValue, shoeId, glassValue);
        }

    }

    @Inject
    OutfitPostCoverInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    /**
     * Returns an unconfigured copy that shares this instance's service, executor and thread, with
     * every request field null.
     */
    public OutfitPostCoverInteractor newInstance() {
        return new OutfitPostCoverInteractor(outfitService, interactorExecutor, postInteractionThread);
    }
}
