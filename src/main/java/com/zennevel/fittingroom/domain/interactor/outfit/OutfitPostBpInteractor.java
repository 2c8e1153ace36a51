/*
 * Uploads a bitmap through OutfitService.savePicture, together with a shoe id, SKU style ids, a
 * collocation id and three appearance values. Each setter only stores its value and returns this
 * for chaining. buildObservable sends every stored value as it is.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import android.graphics.Bitmap;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitPostBpInteractor extends OutfitInteractor<Boolean> {
    /**
     * Every field stays null until its setter runs. Nulls are passed to savePicture unchanged.
     */
    private Bitmap bp;
    private Integer shoeId;
    private List<Integer> skuStyleIds;
    private Integer collocation_id;
    private Integer hair_value;
    private Integer haircolor_value;
    private Integer glass_value;

    @Inject
    OutfitPostBpInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    public OutfitPostBpInteractor setHair_value(Integer hair_value) {
        this.hair_value = hair_value;
        return this;
    }

    public OutfitPostBpInteractor setHaircolor_value(Integer haircolor_value) {
        this.haircolor_value = haircolor_value;
        return this;
    }

    public OutfitPostBpInteractor setGlass_value(Integer glass_value) {
        this.glass_value = glass_value;
        return this;
    }

    public OutfitPostBpInteractor setCollocation_id(Integer collocation_id) {
        this.collocation_id = collocation_id;
        return this;
    }

    public Bitmap getBp() {
        return bp;
    }

    public OutfitPostBpInteractor setBp(Bitmap bp) {
        this.bp = bp;
        return this;
    }

    public Integer getShoeId() {
        return shoeId;
    }

    public OutfitPostBpInteractor setShoeId(Integer shoeId) {
        this.shoeId = shoeId;
        return this;
    }

    public List<Integer> getSkuStyleIds() {
        return skuStyleIds;
    }

    public OutfitPostBpInteractor setSkuStyleIds(List<Integer> skuStyleIds) {
        this.skuStyleIds = skuStyleIds;
        return this;
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        // Arguments go in a fixed order matching the savePicture parameters. Reordering them would
        // send values in the wrong positions.
        return outfitService.savePicture(bp, shoeId, skuStyleIds, collocation_id, hair_value, haircolor_value, glass_value);
    }

    /**
     * Unlike the SPU interactor's copy method, this one carries over none of the stored values, so
     * every setter must be called again on the result.
     */
    public OutfitPostBpInteractor newInstance() {
        return new OutfitPostBpInteractor(outfitService, interactorExecutor, postInteractionThread);
    }
}
