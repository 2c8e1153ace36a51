/*
 * Checks a list of outfit items against size, category, style and sex filters through
 * OutfitApi.checkOutfitItems(), emitting a Boolean. The five fields are set with chained setters
 * before the base class calls buildObservable(). Any field left unset goes to the repository as
 * null. copy() starts a new request with the same dependencies.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class WardrobeSortUseCase extends FitoutUseCase<Boolean> {

    private Integer sex;
    private Integer styleId;
    private Integer categoryId;
    private List<Integer> ids;
    private Integer size;

    @Inject
    WardrobeSortUseCase(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    /**
     * Stored exactly as given, so a value of 0 is forwarded rather than turned into null.
     */
    public WardrobeSortUseCase setStyleId(Integer styleId) {
        this.styleId = styleId;
        return this;
    }

    public WardrobeSortUseCase setIds(List<Integer> ids) {
        this.ids = ids;
        return this;
    }

    public WardrobeSortUseCase setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public WardrobeSortUseCase setSize(Integer size) {
        this.size = size;
        return this;
    }

    public WardrobeSortUseCase setSex(Integer sex) {
        this.sex = sex;
        return this;
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        return repository.checkOutfitItems(ids, size, categoryId, styleId, sex);
    }

    /**
     * Request fields are not carried over to the returned instance.
     */
    public WardrobeSortUseCase copy() {
        return new WardrobeSortUseCase(repository, interactorExecutor, postInteractionThread, viewHelper);
    }
}
