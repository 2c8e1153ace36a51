/*
 * Fetches integer outfit ids for one category. setCategoryCode stores the code and returns this
 * for chaining, and buildObservable passes the code to the repository's getOutfitIdList.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitIdListQuery extends FitoutUseCase<List<Integer>> {

    @Inject
    OutfitIdListQuery(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    private String categoryCode;

    @Override
    protected Observable<List<Integer>> buildObservable() {
        // The code is read here, not when it is set, so the setter must run before
        // buildObservable. A code that was never set goes through as null.
        return repository.getOutfitIdList(categoryCode);
    }

    public OutfitIdListQuery setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
        return this;
    }


}
