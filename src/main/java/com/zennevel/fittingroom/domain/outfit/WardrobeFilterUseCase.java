/*
 * Asks OutfitApi whether outfits match a set of filters and emits a Boolean. The chained setters
 * fill six fields. buildObservable() then picks one of two repository calls, depending on whether
 * an owner id was set. copy() gives a new instance that shares only the dependencies.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class WardrobeFilterUseCase extends FitoutUseCase<Boolean> {

    private Integer ownerId;
    private Integer styleId;
    private Integer sex;
    private Integer categoryId;
    private List<Integer> ids;
    private Integer size;

    @Inject
    WardrobeFilterUseCase(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public List<Integer> getIds() {
        return ids;
    }

    public WardrobeFilterUseCase setIds(List<Integer> ids) {
        this.ids = ids;
        return this;
    }

    public WardrobeFilterUseCase setStyleId(Integer styleId) {
        // A styleId of 0 is stored as null, the same as no style. The null check comes first, so
        // unboxing in the comparison cannot throw. For example, 0 becomes null, 3 stays 3, and
        // null stays null.
        if (styleId != null && styleId == 0)
            this.styleId = null;
        else
            this.styleId = styleId;
        return this;
    }

    public WardrobeFilterUseCase setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
        return this;
    }

    public WardrobeFilterUseCase setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public WardrobeFilterUseCase setSize(Integer size) {
        this.size = size;
        return this;
    }

    public WardrobeFilterUseCase setSex(Integer sex) {
        this.sex = sex;
        return this;
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        // When ownerId is set, checkOutfit() is used and ids are ignored. When ownerId is null,
        // checkOutfitItems() receives the ids list instead.
        return ownerId != null ? repository.checkOutfit(ownerId, size, categoryId, styleId, sex) :
                repository.checkOutfitItems(ids, size, categoryId, styleId, sex);
    }

    public WardrobeFilterUseCase copy() {
        // Filter fields are not copied, so the new instance starts with all of them null.
        return new WardrobeFilterUseCase(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
