/*
 * Holds the inputs for a new outfit image after a garment change and turns them into an
 * OutfitService.getOutfitImageWhenChangeCloth request. Callers chain the fluent setters, which
 * return this. The request reads the fields only when buildObservable runs, so the values in place
 * at that moment are what gets sent. Setting a target style id, or a non-empty style id list,
 * clears collocationId, which makes the order of setter calls matter.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitGetImageWhenChangeClothInteractor extends OutfitInteractor<OutfitImage> {


    /**
     * Every selection is a nullable boxed Integer or a list; any that is never set is passed to
     * the service as null.
     */
    private List<Integer> skuStyleIds;
    private Integer targetSKUStyleId;
    private Integer hairValue;
    private Integer glassValue;
    private Integer shoeId;
    private Integer collocationId;
    private Integer hairColorValue;

    @Inject
    OutfitGetImageWhenChangeClothInteractor(OutfitService outfitService,
                                            InteractorExecutor interactorExecutor,
                                            PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    public Integer getHairColorValue() {
        return hairColorValue;
    }

    public OutfitGetImageWhenChangeClothInteractor setHairColorValue(Integer hairColorValue) {
        this.hairColorValue = hairColorValue;
        return this;
    }

    public Integer getHairValue() {
        return hairValue;
    }

    public OutfitGetImageWhenChangeClothInteractor setHairValue(Integer hairValue) {
        this.hairValue = hairValue;
        return this;
    }

    public Integer getGlassValue() {
        return glassValue;
    }

    public OutfitGetImageWhenChangeClothInteractor setGlassValue(Integer glassValue) {
        this.glassValue = glassValue;
        return this;
    }

    public Integer getCollocationId() {
        return collocationId;
    }

    public OutfitGetImageWhenChangeClothInteractor setCollocationId(Integer collocationId) {
        this.collocationId = collocationId;
        return this;
    }

    public OutfitGetImageWhenChangeClothInteractor setShoeId(Integer id) {
        this.shoeId = id;
        return this;
    }

    /**
     * Order matters: setCollocationId(5) followed by setTargetSkuStyleId(9) leaves collocationId
     * null, while the reverse order keeps 5. A null id clears nothing.
     */
    public OutfitGetImageWhenChangeClothInteractor setTargetSkuStyleId(Integer id) {
        this.targetSKUStyleId = id;
        if (targetSKUStyleId != null) {
            this.collocationId = null;
        }
        return this;
    }

    /**
     * Only a non-null, non-empty list clears collocationId. The list is stored by reference, so
     * later changes to it show up in the request.
     */
    public OutfitGetImageWhenChangeClothInteractor setSKUStypeId(List<Integer> id) {
        this.skuStyleIds = id;
        if (skuStyleIds != null && skuStyleIds.size() > 0) {
            this.collocationId = null;
        }
        return this;
    }

    @Override
    protected Observable<OutfitImage> buildObservable() {
       // The argument order differs from the field order: hairColorValue is passed before
       // glassValue.
       return outfitService.getOutfitImageWhenChangeCloth(targetSKUStyleId, shoeId, skuStyleIds, collocationId, hairValue, hairColorValue, glassValue);
    }

    public OutfitGetImageByCollocationIdInteractor newInstance() {
        return null;
    }
}
