/*
 * Fetches the list of outfit categories. The query takes no parameters, so buildObservable just
 * returns the repository's getOutfitCategories stream, and the other three constructor arguments
 * are only handed up to FitoutUseCase.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OutfitCategoriesQuery extends FitoutUseCase<List<OutfitCategory>> {

    /**
     * Package-private, so code outside this package gets instances through injection or
     * OutfitCategoriesQueryFactory.
     */
    @Inject
    OutfitCategoriesQuery(OutfitApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<List<OutfitCategory>> buildObservable() {
        return repository.getOutfitCategories();
    }
}
