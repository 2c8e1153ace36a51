/*
 * Asks the repository to create an outfit image from a combination of optional filters: brand,
 * category, tags, color, style, shop and scene. Any filter left unset goes through as null. Color
 * is dropped when a brand or non-empty tag list is set, so the order of setter calls decides
 * whether color survives.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitImageQueryInteractor extends FitoutUseCase<OutfitImage> {
    /**
     * These filters are boxed and start as null, which buildObservable passes through as "unset".
     */
    private Integer shopId,categoryId;
    private Integer brandId;
    private List<Integer> tagIds;
    private Integer colorId;
    private Integer styleId;
    private Integer sceneId;

    @Inject
    OutfitImageQueryInteractor(OutfitApi outfitApi, BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        super(outfitApi, backgroundExecutor, uiThread,viewHelper);
    }

    public OutfitImageQueryInteractor setShopId(Integer shopId) {
        this.shopId = shopId;
        return this;
    }

    public OutfitImageQueryInteractor setStyleId(Integer styleId) {
        this.styleId = styleId;
        return this;
    }

    public OutfitImageQueryInteractor setSceneId(Integer sceneId) {
        this.sceneId = sceneId;
        return this;
    }

    public Integer getColorId() {
        return colorId;
    }

    /**
     * Setting color only lasts if it happens after setBrandId and setTagIds. A later non-null
     * brand or non-empty tag list clears it again.
     */
    public OutfitImageQueryInteractor setColorId(Integer colorId) {
        this.colorId = colorId;
        return this;
    }

    public OutfitImageQueryInteractor setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * A non-null brand clears colorId. Passing null clears only the brand and leaves color as it
     * was.
     */
    public OutfitImageQueryInteractor setBrandId(Integer brandId) {
        this.brandId = brandId;
        if (brandId != null) {
            this.colorId = null;
        }
        return this;
    }

    /**
     * Only a non-null, non-empty list clears colorId. An empty list is stored as given but keeps
     * the current color.
     */
    public OutfitImageQueryInteractor setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
        if (tagIds != null && tagIds.size() > 0) {
            this.colorId = null;
        }
        return this;
    }
    

    public OutfitImageInteractor toImageInteractor(){
        return null;
    }

    /**
     * Argument order is brand, category, tags, color, style, shop, scene, which differs from the
     * order the fields are declared in.
     */
    @Override
    protected Observable<OutfitImage> buildObservable() {
        return repository.createOutfitImage(brandId,categoryId,tagIds,colorId,styleId,shopId,sceneId);
    }
}
