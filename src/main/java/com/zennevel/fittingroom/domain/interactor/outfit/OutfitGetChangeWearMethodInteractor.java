/*
 * Requests an outfit image for a changed way of wearing the selected items. A shoe id, a list of
 * SKU style ids and a styles string are set through chained setters. They are passed to
 * OutfitService.getChangeWearMethod when the stream is built. Getters return the same stored
 * values to callers.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.domain.service.OutfitService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OutfitGetChangeWearMethodInteractor extends OutfitInteractor<OutfitImage> {
    private Integer shoeId;
    private List<Integer> skuStyleIds;
    private String styles;

    @Inject
    OutfitGetChangeWearMethodInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor,
                                        PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    public String getStyles() {
        return styles;
    }

    public OutfitGetChangeWearMethodInteractor setStyles(String styles) {
        this.styles = styles;
        return this;
    }

    public List<Integer> getSkuStyleIds() {
        return skuStyleIds;
    }

    public Integer getShoeId() {
        return shoeId;
    }

    public OutfitGetChangeWearMethodInteractor setShoeId(Integer shoeId) {
        this.shoeId = shoeId;
        return this;
    }

    public OutfitGetChangeWearMethodInteractor setSkuStyleIds(List<SkuStyleBean> skuStyles) {
        // Replaces any earlier list instead of adding to it and keeps the beans' order.
        // getSkuStyleIds returns this same mutable list, so edits made through it change what is
        // sent.
        skuStyleIds = new ArrayList<>();
        for (SkuStyleBean skuStyleBean : skuStyles) {
            skuStyleIds.add(skuStyleBean.getSku_style_id());
        }
        return this;
    }

    @Override
    protected Observable<OutfitImage> buildObservable() {
        // Fields that were never set go to the service as null.
        return outfitService.getChangeWearMethod(shoeId, skuStyleIds, styles);
    }
}
