/*
 * Requests a generated outfit image from a size, a colour, a position and a set of SKU style ids.
 * Callers fill the fields through chained setters, giving the style ids either as raw ints or as
 * SkuStyleBean objects. buildObservable then hands everything to the repository's
 * generateOutfitImage.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitImageBuilderQuery extends FitoutUseCase<OutfitImage> {

    /**
     * Boxed, so it can stay null when no colour is set; the int fields below default to 0 instead.
     */
    private Integer colorId;
    private int positionId;
    private int sizeId;
    private int[] skuStyleIds;

    @Inject
    OutfitImageBuilderQuery(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public OutfitImageBuilderQuery setColorId(Integer colorId) {
        this.colorId = colorId;
        return this;
    }

    public OutfitImageBuilderQuery setPositionId(int positionId) {
        this.positionId = positionId;
        return this;
    }

    public OutfitImageBuilderQuery setSizeId(int sizeId) {
        this.sizeId = sizeId;
        return this;
    }

    /**
     * Varargs stores the array the caller passed, not a copy, so later changes to that array
     * change what is sent.
     */
    public OutfitImageBuilderQuery setSkuStyleIds(int... skuStyleIds) {
        this.skuStyleIds = skuStyleIds;
        return this;
    }

    /**
     * Writes the same field as setSkuStyleIds, so whichever setter runs last wins. Beans with
     * style ids 5 and 9 give [5, 9], and an empty list gives an empty array.
     */
    public OutfitImageBuilderQuery setSkuStyles(List<SkuStyleBean> skuStyles) {
        int[] ids = new int[skuStyles.size()];
        int i = 0;
        for (SkuStyleBean skuStyle : skuStyles) {
            ids[i++] = skuStyle.getSku_style_id();
        }
        this.skuStyleIds = ids;
        return this;
    }

    @Override
    protected Observable<OutfitImage> buildObservable() {
        // The arguments go in the order size, colour, position, styles, which differs from the
        // field order above.
        return repository.generateOutfitImage(sizeId, colorId, positionId, skuStyleIds);
    }
}
