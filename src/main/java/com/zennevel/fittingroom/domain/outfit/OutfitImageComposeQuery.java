/*
 * Sends a request to rebuild an outfit image from a colour, a list of SKU style ids, an image name
 * and up to three size ids. Each value is stored through a chained setter, and buildObservable
 * passes them all to the repository's updateOutfitImage in one call.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OutfitImageComposeQuery extends FitoutUseCase<OutfitImage> {

    private Integer colorId;
    private List<Integer> skuStyleIds;
    private String imageName;

    /**
     * Boxed and package-private. A size id that is never set stays null and reaches the repository
     * as null.
     */
    Integer firstSizeId;
    Integer secondSizeId;
    Integer thirdSizeId;

    @Inject
    OutfitImageComposeQuery(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public OutfitImageComposeQuery setImageName(String imageName) {
        this.imageName = imageName;
        return this;
    }

    /**
     * This is the only getter in the class. It lets a caller read back the colour it chose
     * earlier.
     */
    public Integer getColorId() {
        return colorId;
    }

    public OutfitImageComposeQuery setColorId(Integer colorId) {
        this.colorId = colorId;
        return this;
    }

    public OutfitImageComposeQuery setSkuStyles(List<SkuStyleBean> skuStyles) {
        // Each call starts a new list, so ids from an earlier call are dropped rather than added
        // to. Bean order is kept, and an empty bean list leaves an empty list.
        skuStyleIds = new ArrayList<>();
        for (SkuStyleBean skuStyle : skuStyles) {
            this.skuStyleIds.add(skuStyle.getSku_style_id());
        }
        return this;
    }

    public OutfitImageComposeQuery setThirdSizeId(Integer thirdSizeId) {
        this.thirdSizeId = thirdSizeId;
        return this;
    }

    public OutfitImageComposeQuery setSecondSizeId(Integer secondSizeId) {
        this.secondSizeId = secondSizeId;
        return this;
    }

    public OutfitImageComposeQuery setFirstSizeId(Integer firstSizeId) {
        this.firstSizeId = firstSizeId;
        return this;
    }

    @Override
    protected Observable<OutfitImage> buildObservable() {
        // Until setSkuStyles runs, skuStyleIds is null and is passed that way, as are imageName
        // and colorId when they are unset.
        return repository.updateOutfitImage(colorId, skuStyleIds, imageName, firstSizeId, secondSizeId, thirdSizeId);
    }
}
